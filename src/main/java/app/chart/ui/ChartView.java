/*
 * Custom view that draws one chart with its stitch markers. setChart builds a ChartRenderer for
 * the chart, and onDraw draws nothing until both a chart and a renderer exist. On each draw the
 * view fits the chart into bounds, then passes rowIndex, baseColumn and the marker set to the
 * renderer. A tap goes through ChartTouchListener to a ChartEditLambda that holds this view.
 */
package app.chart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.billing.ChartRenderer;
import app.chart.StitchMarkerEntity;
import app.knit.chart.Chart2;
import app.settings.ChartEditLambda;

import com.landanor.velberel.R;

import java.util.Set;

public final class ChartView extends View {

    /**
     * Preferred width of one cell in pixels. The width actually drawn can be smaller when the view
     * is narrower than the chart.
     */
    public float cellWidth;
    public Chart2 chart;
    public int baseColumn;
    public int rowIndex;
    public final Rect tmpRect;
    public Set<StitchMarkerEntity> markers;
    public final RectF bounds;
    /**
     * Rebuilt by setChart and null whenever the chart is null.
     */
    public ChartRenderer chartPainter;
    public CellClickListener onCellClickedListener;

    public ChartView(Context context) {
        super(context, null);

        // The starting cell width comes from a dimension resource, so it is already in pixels for
        // the device.
        this.cellWidth = context.getResources().getDimension(2131165396);
        this.tmpRect = new Rect();
        this.bounds = new RectF();
        ChartEditLambda tapHandler = new ChartEditLambda(2, this);
        this.setOnTouchListener(new ChartTouchListener(tapHandler));
    }

    public final void computeBounds(Chart2 chart, RectF bounds) {
        Rect rect = this.tmpRect;
        // The bounds start as the whole drawing rectangle, and computeBounds reuses tmpRect to
        // avoid an allocation on each draw.
        this.getDrawingRect(rect);
        bounds.set(rect);

        // Preferred chart width: for example 10 columns at 30 px each give 300 px.
        float chartWidth = ((float)chart.width) * this.cellWidth;
        float width = bounds.width();

        // center the chart horizontally when the view is wider than it
        int result = bounds.width() > chartWidth ? 1 : 0;
        // A 400 px wide view with a 300 px chart gets left = 0 + 200 - 150 = 50 and right = 350. A
        // narrower view keeps its full width, so the cells shrink to fit.
        if(result != 0) {
            float left = bounds.left + (width * 0.5f) - chartWidth * 0.5f;
            bounds.set(left, bounds.top, left + chartWidth, bounds.bottom);
        }
    }

    public final int getBaseColumn() {
        return this.baseColumn;
    }

    public final float getCellWidth() {
        return this.cellWidth;
    }

    public final Chart2 getChart() {
        return this.chart;
    }

    public final ChartRenderer getChartPainter() {
        return this.chartPainter;
    }

    public final Set<StitchMarkerEntity> getMarkers() {
        return this.markers;
    }

    public final CellClickListener getOnCellClickedListener() {
        return this.onCellClickedListener;
    }

    public final int getRowIndex() {
        return this.rowIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        g6.j_2.e(canvas, "canvas");
        Chart2 chart = this.chart;
        if(chart != null) {
            ChartRenderer painter = this.chartPainter;
            if(painter != null) {
                RectF bounds = this.bounds;
                this.computeBounds(chart, bounds);
                Set markers = this.markers;
                int rowIndex = this.rowIndex;
                // Cell width is taken from the fitted bounds, not from the cellWidth field, so a
                // squeezed chart still fills its bounds exactly.
                float cellWidth = bounds.width() / ((float)chart.width);
                float height = bounds.height();
                float top = bounds.top;
                float bottom = bounds.bottom;
                int baseColumn = this.baseColumn;
                g6.j_2.e(bounds, "bounds");
                // Markers are drawn first and the chart second, so the chart is painted over the
                // markers.
                painter.drawMarkers(markers, rowIndex, bounds, cellWidth, top, bottom, canvas, baseColumn);
                painter.drawChart(canvas, bounds, 0, 0, 1, painter.chart.width, cellWidth, height, baseColumn, rowIndex);
            }
        }
    }

    /**
     * Invalidating schedules a redraw so the new column offset shows.
     */
    public final void setBaseColumn(int baseColumn) {
        this.baseColumn = baseColumn;
        this.invalidate();
    }

    /**
     * Changing the preferred width also changes the centering in computeBounds, so the view is
     * redrawn.
     */
    public final void setCellWidth(float cellWidth) {
        this.cellWidth = cellWidth;
        this.invalidate();
    }

    /**
     * The renderer is tied to one chart, so a new chart always gets a new renderer, or a null one
     * when the chart is null.
     */
    public final void setChart(Chart2 chart) {
        this.chart = chart;
        ChartRenderer painter = null;
        if(chart != null) {
            Context context = this.getContext();
            g6.j_2.d(context, "getContext(...)");
            float textSize = this.getResources().getDimension(R.dimen.marker_text_size);

            painter = new ChartRenderer(chart, context, 0f, textSize, null, null, null, 0, null, 0, false, 0f, 0f, 8180);
        }

        this.chartPainter = painter;
    }

    public final void setMarkers(Set<StitchMarkerEntity> markers) {
        this.markers = markers;
    }

    public final void setOnCellClickedListener(CellClickListener onCellClickedListener) {
        this.onCellClickedListener = onCellClickedListener;
    }

    public final void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
