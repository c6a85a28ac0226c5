/*
 * Holds one ChartView page. On creation, it registers the page with the adapter's baseColumn and
 * cellSize through ColumnSizeSetter kinds 0 and 1, tied to the adapter's lifecycleOwner.
 */
package app.velberel.ui;

import app.chart.ui.ChartView;
import v2.l0_2;

public final class ChartViewHolder extends l0_2 {
    public final ChartView chartView;

    public ChartViewHolder(ChartAdapter owner, ChartView chartView) {
        super(chartView);
        this.chartView = chartView;
        owner.baseColumn.e(owner.lifecycleOwner, new ForwardingWrapper(new ColumnSizeSetter(this, 0), 0));
        owner.cellSize.e(owner.lifecycleOwner, new ForwardingWrapper(new ColumnSizeSetter(this, 1), 0));
    }

}
