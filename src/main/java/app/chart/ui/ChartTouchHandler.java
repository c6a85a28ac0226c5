/*
 * Receives chart drags, with bounds, coordinates and an index, and cell taps by column and row;
 * each returns whether it handled the event.
 */
package app.chart.ui;

import android.graphics.RectF;

import app.knit.chart.Chart2;

public interface ChartTouchHandler {

    boolean onChartDrag(Chart2 currentChart, RectF chartBounds, float x, float y, int index);

    boolean onCellTapped(Chart2 currentChart, int column, int row);
}
