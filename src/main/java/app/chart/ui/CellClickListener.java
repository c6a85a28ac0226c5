/*
 * Callback that receives the chart and the column and row of a clicked cell.
 */
package app.chart.ui;

import app.knit.chart.Chart2;

public interface CellClickListener {

    void onCellClicked(Chart2 chart, int column, int row);

}
