package app.editor2;

import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.chart.ui.ChartListener;
import app.chart.ui.ChartTouchHandler;
import app.chart.ui.ChartUtils;
import app.knit.chart.Chart2;

import kotlin.jvm.functions.Function2;

/**
 * Touch handler of the tools that move something over the chart by whole cells (the shift tool
 * moves the pattern, the text tool the text). A drag moves the offset by as many cells as the
 * finger travelled, starting from the offset the drag began with; each change of the offset is
 * passed to onOffset as (x, y). R8 merged this class with the chart DAO, whose name the tools
 * still use for it.
 */
public final class ChartOffsetTracker implements ChartTouchHandler, ChartListener {
    /** The cell the current drag started on, less the offset it started with. */
    public final Point startPoint = new Point(0, 0);
    /** The current offset in cells. */
    public final Point offset = new Point(0, 0);
    /** The last cell seen by the current drag, (-1, -1) before any. */
    public final Point lastCell = new Point(-1, -1);
    public final Function2 onOffset;
    private int event;

    public ChartOffsetTracker(Function2 onOffset) {
        this.onOffset = onOffset;
    }

    @Override
    public final boolean onChartDrag(Chart2 chart, RectF chartBounds, float x, float y, int event) {
        this.event = event;
        return ChartUtils.hitTestCell(this, chart, chartBounds, x, y);
    }

    @Override
    public final boolean onCellTapped(Chart2 chart, int column, int row) {
        if (event == MotionEvent.ACTION_DOWN) {
            startPoint.set(column - offset.x, row - offset.y);
            lastCell.set(column, row);
            return false;
        }
        if (lastCell.x == column && lastCell.y == row) {
            return false;
        }
        lastCell.set(column, row);
        int x = column - startPoint.x;
        int y = row - startPoint.y;
        if (offset.x == x && offset.y == y) {
            return false;
        }
        offset.set(x, y);
        onOffsetChanged(x, y);
        return true;
    }

    /** Moves the offset by (dx, dy) cells, as the arrow buttons of the shift tool do. */
    public final void moveBy(int dx, int dy) {
        offset.offset(dx, dy);
        onOffsetChanged(offset.x, offset.y);
    }

    public final void onOffsetChanged(int x, int y) {
        onOffset.invoke(x, y);
    }

    /** The moved chart needs nothing more at the end of a gesture. */
    @Override
    public final void onChartUpdated(Chart2 chart) {
    }
}
