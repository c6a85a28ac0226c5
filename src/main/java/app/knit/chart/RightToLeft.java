/*
 * Right-to-left direction: stitch numbers run down from the row's right end, odd rows count as
 * purl rows, and the sign stays at the default 0.
 */
package app.knit.chart;

public final class RightToLeft extends WritingDirection {
    public static final RightToLeft INSTANCE = new RightToLeft();

    /**
     * With width 10, x = 2 in row 1 gives 9.
     */
    @Override
    public final int stitchIndex(int x, int y, int w) { return (w + 1) * y - x; }

    @Override
    public final boolean isPurlRow(int row) { return (row & 1) == 1; }

    @Override
    public final String toString() { return "rtl"; }
}
