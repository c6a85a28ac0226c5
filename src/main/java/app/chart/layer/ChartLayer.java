package app.chart.layer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import app.billing.ChartRenderer;
import app.knit.chart.Chart2;

import com.landanor.velberel.R;

/**
 * Two layers under one name. With a chart: the chart's cells, grid and row/column numbers at the
 * renderer's natural size (the size of the cells at the context's density). With a page size and
 * a content layer: a page of exactly that size, the content laid out inside its margins.
 */
public final class ChartLayer extends Layer {
    public final Context context;
    public final Chart2 chart;
    public final ChartRenderer renderer;
    public final Size pageSize;
    public final Layer content;

    public ChartLayer(Context context, Chart2 chart) {
        Resources resources = context.getResources();
        this.context = context;
        this.chart = chart;
        // As the editor's chart: default cell size, grid colour, guide lines and grid order, with
        // the export's line widths and row/column numbers.
        this.renderer = new ChartRenderer(chart, context,
                resources.getDimension(R.dimen.export_grid_stroke_width),
                resources.getDimension(R.dimen.export_guide_stroke_width), null, null, null, 0,
                resources.getDimensionPixelSize(R.dimen.export_label_text_size),
                resources.getDimensionPixelSize(R.dimen.export_label_padding), false, 0f, 0f, 7408);
        this.pageSize = null;
        this.content = null;
    }

    public ChartLayer(Context context, Size pageSize, Layer content) {
        this.context = context;
        this.chart = null;
        this.renderer = null;
        this.pageSize = pageSize;
        this.content = content;
    }

    @Override
    public Size measure(int maxWidth, int maxHeight) {
        return renderer != null ? renderer.preferredSize : pageSize;
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        if (renderer != null) {
            RectF area = new RectF(bounds);
            renderer.draw(canvas, null, area, 255, area);
            return;
        }
        int margin = context.getResources().getDimensionPixelSize(R.dimen.export_page_margin);
        Rect inside = new Rect(bounds);
        inside.inset(margin, margin);
        if (inside.isEmpty()) {
            return;
        }
        Size size = content.measure(inside.width(), inside.height());
        int width = Math.min(size.getWidth(), inside.width());
        int height = Math.min(size.getHeight(), inside.height());
        int left = inside.left + (inside.width() - width) / 2;
        content.draw(canvas, new Rect(left, inside.top, left + width, inside.top + height));
    }
}
