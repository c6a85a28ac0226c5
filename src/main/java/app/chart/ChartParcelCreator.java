/*
 * Rebuilds a ChartEntity from a Parcel by reading its sixteen fields one after another and passing
 * them to the constructor. Parcel stores values without names, so the reads must stay in exactly
 * the order the fields were written. Any change to ChartEntity's fields needs matching changes
 * here and on the writing side.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.knit.chart.LeftToRight;
import app.knit.chart.RightToLeft;
import app.knit.chart.RotatedLeftToRight;
import app.knit.chart.RotatedRightToLeft;
import app.knit.chart.WritingDirection;

public final class ChartParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        WritingDirection knittingStyle;
        g6.j_2.e(parcel, "parcel");
        int id = parcel.readInt();
        String name = parcel.readString();
        int width = parcel.readInt();
        int height = parcel.readInt();
        byte[] content = parcel.createByteArray();
        g6.j_2.b(content);
        byte[] palette = parcel.createByteArray();
        g6.j_2.b(palette);
        int currentRow = parcel.readInt();
        int rowRepeatCount = parcel.readInt();
        int totalRowCount = parcel.readInt();
        // One byte selects the knitting style: 1 to 4 map to the four directions. Any other value
        // falls back to RightToLeft, the same as 1, so a byte of 0 or 9 still yields a chart
        // rather than an error.
        switch (parcel.readByte()) {
            case 1:
                knittingStyle = RightToLeft.INSTANCE;
                break;
            case 2:
                knittingStyle = LeftToRight.INSTANCE;
                break;
            case 3:
                knittingStyle = RotatedRightToLeft.INSTANCE;
                break;
            case 4:
                knittingStyle = RotatedLeftToRight.INSTANCE;
                break;
            default:
                knittingStyle = RightToLeft.INSTANCE;
                break;
        }
        // Unlike content and palette, the guideline arrays are not passed to g6.j_2.b and are
        // handed to the entity as read.
        byte[] rowGuidelines = parcel.createByteArray();
        byte[] colGuidelines = parcel.createByteArray();
        // The embedded flag is one byte, and any nonzero value counts as true.
        boolean isEmbeddedChart = parcel.readByte() != 0;
        long lastAccessedTime = parcel.readLong();
        int zoomLevel = parcel.readInt();
        Object projectIdRaw = parcel.readValue(Integer.TYPE.getClassLoader());
        // projectId stays null unless readValue returned an Integer, so a stored null comes back
        // as null.
        Integer projectId = projectIdRaw instanceof Integer ? (Integer) projectIdRaw : null;
        return new ChartEntity(id, name, width, height, content, palette, currentRow, rowRepeatCount, totalRowCount, knittingStyle, rowGuidelines, colGuidelines, isEmbeddedChart, lastAccessedTime, zoomLevel, projectId);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null.
        return new ChartEntity[size];
    }
}
