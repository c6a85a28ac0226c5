/*
 * Keeps seedEmbeddedCharts' saved fields, including keys and counters, while that call is
 * suspended.
 */
package app.knit.chart;

import android.content.SharedPreferences;

public final class PrefsLoadContinuation extends Z5.c_2 {
    public Object savedFirst;
    public Object savedSecond;
    public SharedPreferences preferences;
    public String[] keys;
    public int index;
    public int count;
    public Object result;
    public int label;

    /**
     * Stores the result, sets the top bit of label, then calls seedEmbeddedCharts again with this
     * object so that call resumes from its saved fields.
     */
    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChartHelpersKt.seedEmbeddedCharts(null, this);
    }

    public PrefsLoadContinuation(X5.c_2 continuation) {
        super(continuation);
    }
}
