package app.knit.chart;

import app.util.BufferUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NamedElement extends PaletteElement2
    implements Countable
{
    public final int id;
    public final int extent;
    public final String text;

    public NamedElement(int id, int extent, String text)
    {
        this.id = id;
        this.extent = extent;
        this.text = text;
    }

    // A symbol with the default extent (-1) and no text
    public NamedElement(int id)
    {
        this(id, -1, null);
    }

    // Without an extent (mask bit 2 set) the element gets -1 and no text
    public NamedElement(int id, int extent, int mask)
    {
        this(id, (mask & 2) != 0 ? -1 : extent, null);
    }

    // Copy with a new extent and text; a set mask bit keeps the source's value
    public static NamedElement copy(NamedElement source, int extent, String text, int mask)
    {
        return new NamedElement(source.id,
                (mask & 2) != 0 ? source.extent : extent,
                (mask & 4) != 0 ? source.text : text);
    }

    @Override // Countable
    public int count()
    {
        return this.extent;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof NamedElement))
            return false;
        NamedElement that = (NamedElement) other;
        if (this.id != that.id)
            return false;
        if (this.extent != that.extent)
            return false;
        if (!Intrinsics.areEqual(this.text, that.text))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        return (result + this.extent) * 31 + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = "s" + this.id;
        String c = BufferUtils.n(this.extent, true);
        return str + "(" + c + ")";
    }
}
