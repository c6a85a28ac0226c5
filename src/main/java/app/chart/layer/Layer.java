package app.chart.layer;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Size;

/**
 * One block of an exported chart picture (title, chart, legend, a page...). The export measures
 * its layers, then draws each into the rectangle it gets.
 */
public abstract class Layer {

    /**
     * The size this layer takes within at most maxWidth x maxHeight pixels; -1 leaves that side
     * unbounded.
     */
    public abstract Size measure(int maxWidth, int maxHeight);

    /** Draws the layer into bounds. */
    public abstract void draw(Canvas canvas, Rect bounds);
}
