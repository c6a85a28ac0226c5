/*
 * Callback that is told a chart was updated and receives that chart.
 */
package app.chart.ui;

import app.knit.chart.Chart2;

public interface ChartListener {
    void onChartUpdated(Chart2 chart);
}
