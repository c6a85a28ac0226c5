package app.support;

import android.content.Intent;

import app.knit.chart.Chart2;

/**
 * The same helper class as {@link FontCreator}, under the short name ChartSettingsActivity uses:
 * D = logIntentState, O = logChartInfo.
 */
public final class a_2 {

    private a_2() {
    }

    public static void D(Intent intent) {
        FontCreator.logIntentState(intent);
    }

    public static void O(Chart2 chart) {
        FontCreator.logChartInfo(chart);
    }
}
