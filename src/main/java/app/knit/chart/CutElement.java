/*
 * Holds a palette element describing a cut: an extent, a start offset within it, an optional gap,
 * direction and pin flags, and an optional stack id and label. The constructors and copy take the
 * stack id and label directly or from a mask. describe turns the geometry into a short chart code
 * unless a label overrides it, and toString gives a compact debugging form. equals and hashCode
 * cover the same seven fields, so two cuts that differ only in label are distinct.
 */
package app.knit.chart;

import app.util.BufferUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CutElement extends PaletteElement2
    implements Countable
{
    public final int extent;
    public final int start;
    public final int gap;
    public final boolean mirrored;
    public final boolean pinned;
    public final int stackId;
    public final String label;
    /** Width in stitches the cable spans (the extent), as the chart code names it. */
    public final int span;

    public CutElement(int ex, int start, int g, boolean mirrored,
                      boolean pinned, int stackId, String label)
    {
        this.extent = ex;
        this.start = start;
        this.gap = g;
        this.mirrored = mirrored;
        this.pinned = pinned;
        this.stackId = stackId;
        this.label = label;
        // span always comes from the same argument as extent, which is why equals and hashCode can
        // leave it out.
        this.span = ex;
    }

    // A cut with no stack id (-1) and no label
    public CutElement(int ex, int start, int g, boolean mirrored, boolean pinned)
    {
        this(ex, start, g, mirrored, pinned, -1, null);
    }

    // Without a stack id (mask bit 0x20 set) the element gets -1 and no label
    public CutElement(int ex, int start, int g, boolean mirrored,
                      boolean pinned, int stackId, int mask)
    {
        this(ex, start, g, mirrored, pinned, (mask & 0x20) != 0 ? -1 : stackId, null);
    }

    // Copy with a new stack id and label; a set mask bit keeps the source's value
    public static CutElement copy(CutElement source, int stackId, String label, int mask)
    {
        return new CutElement(source.extent, source.start, source.gap,
                source.mirrored, source.pinned,
                (mask & 0x20) != 0 ? source.stackId : stackId,
                (mask & 0x40) != 0 ? source.label : label);
    }

    @Override // PaletteElement2
    public int getCount()
    {
        // Overrides the default of 1 from PaletteElement2, so a cut reports its extent instead.
        return extent;
    }

    @Override // Countable
    public int count() {
        // The Countable count is the stack id, not the extent, so it is -1 for cuts built without
        // one.
        return this.stackId;
    }

    public String describe()
    {
        // If we have a label, display that instead of
        // trying to describe its extent
        if (this.label != null) {
            return this.label;
        }

        // Mirroring swaps the two positions: with extent 5, start 1 and gap 1, a mirrored cut
        // gives pin 1 and pass 3, and an unmirrored one gives pin 3 and pass 1.
        int pinPos = getPinPos();
        int passPos = getPassPos();

        StringBuilder sb = new StringBuilder();
        sb.append(pinPos).append('/');
        if (gap > 0) {
            sb.append(gap).append('/');
        }
        sb.append(passPos).append(' ');
        sb.append(mirrored ? 'R' : 'L');
        // A gap adds the P marker even when pinned is false. Extent 4, start 2, no gap, unmirrored
        // and unpinned gives "2/2 LC", and the mirrored extent 5, start 1, gap 1 case gives "1/1/3
        // RPC".
        if (pinned || gap > 0) {
            sb.append('P');
        }
        sb.append('C');

        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "toString(...)");
        return description;
    }

    private int getPinPos()
    {
        return mirrored ? start : extent - start - gap;
    }

    private int getPassPos()
    {
        return mirrored ? extent - start - gap : start;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof CutElement))
            return false;
        CutElement that = (CutElement) other;
        if (extent != that.extent)
            return false;
        if (start != that.start)
            return false;
        if (gap != that.gap)
            return false;
        if (mirrored != that.mirrored)
            return false;
        if (pinned != that.pinned)
            return false;
        if (stackId != that.stackId)
            return false;
        if (!Intrinsics.areEqual(label, that.label))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = extent;
        result = 31 * result + start;
        result = 31 * result + gap;
        // 1231 and 1237 are the values Boolean.hashCode uses, and a null label contributes 0, in
        // step with the null-safe label comparison in equals.
        result = 31 * result + (mirrored ? 1231 : 1237);
        result = 31 * result + (pinned ? 1231 : 1237);
        result = 31 * result + stackId;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder res = new StringBuilder();
        res.append(start);
        res.append(mirrored ? "<-" : "->");
        if (gap > 0) {
            res.append("[" + gap + "]");
        }
        res.append(extent);
        res.append(pinned ? "p" : "k");
        // The stack id is shown only when set, so extent 4, start 2, no gap, unmirrored, unpinned,
        // with no stack id and no label prints as "2->4k".
        if (stackId != -1) {
            res.append(BufferUtils.n(stackId, true));
        }
        if (label != null) {
            res.append(" '");
            res.append(label);
            res.append('\'');
        }
        String palStr = res.toString();
        Intrinsics.checkNotNullExpressionValue(palStr, "toString(...)");
        return palStr;
    }
}
