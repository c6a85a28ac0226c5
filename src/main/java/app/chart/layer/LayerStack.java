package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Size;

/**
 * Stacks its layers top to bottom, each centred horizontally, with spacing pixels between them.
 * All layers are laid out at the width of the widest one (or the width given, if smaller). A
 * ChartBodyLayer takes the height that the other layers leave.
 */
public final class LayerStack extends Layer {
    public final Context context;
    public final int spacing;
    public final Layer[] layers;

    public LayerStack(Context context, int spacing, Layer... layers) {
        this.context = context;
        this.spacing = spacing;
        this.layers = layers;
    }

    @Override
    public Size measure(int maxWidth, int maxHeight) {
        Size[] sizes = measureLayers(maxWidth, maxHeight);
        int width = 0;
        int height = 0;
        for (Size size : sizes) {
            width = Math.max(width, size.getWidth());
            height += size.getHeight();
        }
        height += spacing * Math.max(0, sizes.length - 1);
        return new Size(width, height);
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        Size[] sizes = measureLayers(bounds.width(), bounds.height());
        int top = bounds.top;
        for (int i = 0; i < layers.length; i++) {
            int width = sizes[i].getWidth();
            int left = bounds.left + (bounds.width() - width) / 2;
            layers[i].draw(canvas, new Rect(left, top, left + width, top + sizes[i].getHeight()));
            top += sizes[i].getHeight() + spacing;
        }
    }

    private Size[] measureLayers(int maxWidth, int maxHeight) {
        Size[] sizes = place(maxWidth, maxHeight);
        int widest = 0;
        for (Size size : sizes) {
            widest = Math.max(widest, size.getWidth());
        }
        int width = maxWidth < 0 ? widest : Math.min(maxWidth, widest);
        // Second pass at the common width, so that a legend wraps to the chart's width.
        return place(width, maxHeight);
    }

    private Size[] place(int maxWidth, int maxHeight) {
        Size[] sizes = new Size[layers.length];
        int fixedHeight = spacing * Math.max(0, layers.length - 1);
        for (int i = 0; i < layers.length; i++) {
            if (!(layers[i] instanceof ChartBodyLayer)) {
                sizes[i] = layers[i].measure(maxWidth, -1);
                fixedHeight += sizes[i].getHeight();
            }
        }
        int remaining = maxHeight < 0 ? -1 : Math.max(0, maxHeight - fixedHeight);
        for (int i = 0; i < layers.length; i++) {
            if (sizes[i] == null) {
                sizes[i] = layers[i].measure(maxWidth, remaining);
            }
        }
        return sizes;
    }
}
