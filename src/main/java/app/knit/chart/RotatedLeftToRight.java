/*
 * Rotated left-to-right direction: it numbers stitches like LeftToRight but has sign +1, and no
 * row counts as a purl row.
 */
package app.knit.chart;

public final class RotatedLeftToRight extends WritingDirection {
    public static final RotatedLeftToRight INSTANCE = new RotatedLeftToRight();

    @Override
    public final int stitchIndex(int x, int y, int w) { return (y * w) + x + 1; }

    @Override
    public final int getSign() { return 1; }

    @Override
    public final boolean isPurlRow(int row) { return false; }

    @Override
    public final String toString() { return "Rltr"; }
}
