/*
 * Rotated right-to-left direction: it numbers stitches like RightToLeft and treats every row as
 * purl. isReversedAt still returns false, so no row is reversed.
 */
package app.knit.chart;

public final class RotatedRightToLeft extends WritingDirection {
    public static final RotatedRightToLeft INSTANCE = new RotatedRightToLeft();

    @Override
    public final int stitchIndex(int x, int y, int w) { return (w + 1) * y - x; }

    /**
     * This override separates reversal from purl rows, which the base class otherwise ties
     * together.
     */
    @Override
    public final boolean isReversedAt(int row) { return false; }

    @Override
    public final boolean isPurlRow(int row) { return true; }

    @Override
    public final String toString() { return "Rrtl"; }
}
