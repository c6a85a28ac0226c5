/*
 * Callback that draws onto a canvas for a given chart editor view.
 */
package app.chart.ui;

import android.graphics.Canvas;

import com.landanor.velberel.widget.ChartEditorView;

public interface ChartDrawer {

    void onDrawChart(ChartEditorView chartView, Canvas canvas);

}
