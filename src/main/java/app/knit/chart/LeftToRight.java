/*
 * Left-to-right direction: sign -1, stitches numbered from 1 across each row, and even rows
 * treated as purl rows.
 */
package app.knit.chart;

public final class LeftToRight extends WritingDirection {
    public static final LeftToRight INSTANCE = new LeftToRight();

    @Override
    public final int getSign() { return -1; }

    /**
     * With width 10, x = 2 in row 1 gives 13.
     */
    @Override
    public final int stitchIndex(int x, int y, int w) { return (w * y) + x + 1; }

    @Override
    public final boolean isPurlRow(int row) { return (row & 1) == 0; }

    @Override
    public final String toString() { return "ltr"; }
}
