/*
 * Base for knitting directions. Sign defaults to 0, and a row counts as reversed exactly when it
 * is a purl row, unless a subclass overrides isReversedAt.
 */
package app.knit.chart;

public abstract class WritingDirection {
    public int getSign() {
        return 0;
    }

    public boolean isReversedAt(int row) {
        return isPurlRow(row);
    }

    public abstract int stitchIndex(int x, int y, int w);

    public abstract boolean isPurlRow(int row);
}
