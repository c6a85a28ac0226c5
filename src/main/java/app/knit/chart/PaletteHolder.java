/*
 * Wraps a Palette2 for parcelling. It writes the element count, then each element as a type byte
 * and its fields, in the layout PaletteCreator.readElement expects field by field. Reordering a
 * write here without the matching read there would misalign every later element.
 */
package app.knit.chart;

import android.os.Parcel;
import android.os.Parcelable;

// Allows serialization of a Palette
public final class PaletteHolder
    implements Parcelable
{
    public static final PaletteCreator CREATOR = new PaletteCreator();

    public final Palette2 palette;

    public PaletteHolder(Palette2 palette) {
        this.palette = palette;
    }

    @Override   // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override   // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(palette.elements.length);

        for (PaletteElement2 element : palette.elements)
        {
            if (element instanceof IndexElement) {
                dest.writeByte((byte) 1);
                dest.writeInt(((IndexElement) element).value);
            } else if (element instanceof NamedElement) {
                dest.writeByte((byte) 2);
                NamedElement namedElement = (NamedElement) element;
                dest.writeInt(namedElement.id);
                dest.writeInt(namedElement.extent);
                dest.writeString(namedElement.text);
            } else if (element instanceof CutElement) {
                dest.writeByte((byte) 3);
                CutElement e = (CutElement) element;
                dest.writeInt(e.extent);
                dest.writeInt(e.start);
                dest.writeInt(e.gap);
                // Flags go out as single bytes, 1 for true and 0 for false, and the reader turns
                // them back into booleans by comparing with 1.
                dest.writeByte((e.mirrored ? (byte) 1 : (byte) 0));
                dest.writeByte((byte) (e.pinned ? 1 : 0));
                dest.writeInt(e.stackId);
                dest.writeString(e.label);
            } else {
                // An element of any type other than the three handled here cannot be written and
                // throws.
                throw new F2.c_2();
            }
        }
    }
}
