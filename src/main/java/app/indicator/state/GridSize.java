/*
 * Immutable, parcelable grid description of count, columns, rows and scale. EMPTY is the all-zero
 * instance, and creation from a parcel is handled by the shared ParcelCreator selected by 17.
 */
package app.indicator.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import runtime.Intrinsics;

public final class GridSize implements Parcelable {
    /**
     * Shared zero value holding no cells and scale 0.
     */
    public static final GridSize EMPTY = new GridSize(0, 0, 0, 0f);

    public static final Parcelable.Creator<GridSize> CREATOR = new ParcelCreator(17);

    public final int count;
    public final int columns;
    public final int rows;
    public final float scale;

    public GridSize(int i, int i2, int i3, float f) {
        this.count = i;
        this.columns = i2;
        this.rows = i3;
        this.scale = f;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dst, int mode) {
        Intrinsics.checkNotNullParameter(dst, "parcel");
        dst.writeInt(this.count);
        dst.writeInt(this.columns);
        dst.writeInt(this.rows);
        dst.writeFloat(this.scale);
    }
}
