/*
 * Helpers that wire listeners onto widgets, map a touch point to a chart cell, and register a
 * result holder with an activity lifecycle.
 */
package app.chart.ui;

import android.app.Activity;
import android.graphics.RectF;
import android.widget.EditText;
import android.widget.SeekBar;

import app.knit.chart.Chart2;
import app.shared.MultiHolder;

public abstract class ChartUtils {
    public static final int[] CHECKED_STATE_SET = new int[] {16842912};

    public static final void setProgressChangeListener(SeekBar bar, SeekBarProgressListener listener) {
        g6.j_2.e(bar, "<this>");
        // A null listener removes any seek bar listener; otherwise the adapter forwards each
        // progress change.
        if(listener == null) {
            bar.setOnSeekBarChangeListener(null);
        }
        else {
            SeekBarListenerAdapter adapter = new SeekBarListenerAdapter(listener);
            bar.setOnSeekBarChangeListener(adapter);
        }
    }
    public static boolean hitTestCell(ChartTouchHandler viewModel, Chart2 currentChart, RectF chartBounds, float x, float y) {
        g6.j_2.e(currentChart, "chart");
        g6.j_2.e(chartBounds, "chartBounds");
        // Cell size is the bounds size divided by the chart's column or row count. With left 0,
        // width 200 and 10 columns, cells are 20 px wide, so x = 45 gives floor(2.25) = column 2.
        int column = (int) Math.floor((x - chartBounds.left) / (chartBounds.width() / currentChart.width));
        int row = (int) Math.floor((y - chartBounds.top) / (chartBounds.height() / currentChart.height));
        // A point left of or above the bounds floors to a negative index, and one past the far
        // edge reaches width or height. Both are rejected here, and the handler is not called.
        if(column >= 0 && column < currentChart.width && row >= 0 && row < currentChart.height) {
            return viewModel.onCellTapped(currentChart, column, row);
        }

        return false;
    }

    public static final void addTextWatcher(TextEditListener listener, EditText editText) {
        g6.j_2.e(editText, "<this>");
        // With a null listener no watcher is attached.
        if(listener != null) {
            EditTextWatcher watcher = new EditTextWatcher(listener, editText);
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Stores the result object in multiHolder.secondary and returns result.a(); multiHolder is
     * added as a lifecycle observer only when the activity is of the j.i_2 type.
     */
    public static final Object showAndAwait(Activity activity, MultiHolder multiHolder, Z5.i_2 continuation) {
        X5.j_2 result = new X5.j_2(G.e_2.w(continuation));
        multiHolder.secondary = result;
        j.i_2 host = null;
        if((activity instanceof j.i_2)) {
            host = (j.i_2)activity;
        }
        if(host != null) {
            host.getLifecycle().addObserver(multiHolder);
        }
        return result.a();
    }
}
