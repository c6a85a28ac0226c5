/*
 * Rebuilds a PaletteHolder from a parcel: an element count, then for each element a type byte (1
 * index, 2 named, 3 cut) followed by that type's fields, in the order PaletteHolder.writeToParcel
 * writes them. An unknown type byte stops the read with an exception.
 */
package app.knit.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog2.Logger;

public final class PaletteCreator
    implements Parcelable.Creator
{
    public static PaletteElement2 readElement(Parcel in)
    {
        byte type = in.readByte();
        if (type == 1) {
            return new IndexElement(
                in.readInt()
            );
        }
        if (type == 2) {
            return new NamedElement(
                in.readInt(),
                in.readInt(),
                in.readString()
            );
        }
        if (type == 3) {
            // Fields arrive in parcel order: extent, start, gap, the two flag bytes (only 1 means
            // true), the stack id and the label.
            return new CutElement(
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readByte() == 1,
                in.readByte() == 1,
                in.readInt(),
                in.readString()
            );
        }
        throw new IllegalArgumentException("Unknown palette element type: " + type);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Read in the elements, one by one
        int elemSize = in.readInt();
        PaletteElement2[] elements = new PaletteElement2[elemSize];

        for (int i = 0; i < elemSize; i++) {
            try {
                elements[i] = readElement(in);
            } catch (IllegalArgumentException iae) {
                // Before rethrowing, records the expected count, the failing index and the partly
                // filled array, whose slots from the failing index onward are still null.
                Logger.DEFAULT.leaveBreadcrumb("Failed to read Palette from Parcel", U5.y_2.V(
                      new T5.g_2("expectedElementCount", elemSize),
                      new T5.g_2("failedElementIndex", i),
                      new T5.g_2("palette", elements)));
                throw iae;
            }
        }

        Palette2 palette = new Palette2(elements);
        return new PaletteHolder(palette);
    }

    @Override
    public Object[] newArray(int size) {
        return new PaletteHolder[size];
    }
}
