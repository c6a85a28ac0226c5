package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Size;

/**
 * A chart that fits the room it gets: its natural size, scaled down (never up) to the width and
 * height available, keeping the chart's proportions. In a LayerStack it takes the height the
 * other layers leave.
 */
public final class ChartBodyLayer extends Layer {
    public final Context context;
    public final ChartLayer chart;

    public ChartBodyLayer(Context context, ChartLayer chart) {
        this.context = context;
        this.chart = chart;
    }

    @Override
    public Size measure(int maxWidth, int maxHeight) {
        Size natural = chart.measure(-1, -1);
        float scale = scaleToFit(natural, maxWidth, maxHeight);
        return new Size(Math.round(natural.getWidth() * scale), Math.round(natural.getHeight() * scale));
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        Size natural = chart.measure(-1, -1);
        float scale = scaleToFit(natural, bounds.width(), bounds.height());
        int width = Math.round(natural.getWidth() * scale);
        int height = Math.round(natural.getHeight() * scale);
        int left = bounds.left + (bounds.width() - width) / 2;
        int top = bounds.top + (bounds.height() - height) / 2;
        chart.draw(canvas, new Rect(left, top, left + width, top + height));
    }

    private static float scaleToFit(Size natural, int maxWidth, int maxHeight) {
        float scale = 1f;
        if (maxWidth >= 0 && natural.getWidth() > 0) {
            scale = Math.min(scale, maxWidth / (float) natural.getWidth());
        }
        if (maxHeight >= 0 && natural.getHeight() > 0) {
            scale = Math.min(scale, maxHeight / (float) natural.getHeight());
        }
        return scale;
    }
}
