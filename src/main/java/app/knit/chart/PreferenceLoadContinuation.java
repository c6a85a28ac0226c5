/*
 * Keeps seedPalettes' saved fields while that call is suspended.
 */
package app.knit.chart;

import app.chart.PrefsEditor;

import android.content.SharedPreferences;

public final class PreferenceLoadContinuation extends Z5.c_2 {
    public Object savedFirst;
    public Object savedSecond;
    public SharedPreferences preferences;
    public PrefsEditor editor;
    public long timestamp;
    public Object result;
    public int label;

    /**
     * Stores the result, sets the top bit of label, then calls seedPalettes again with this object
     * so that call can resume from the saved fields.
     */
    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChartHelpersKt.seedPalettes(null, this);
    }

    public PreferenceLoadContinuation(X5.c_2 continuation) {
        super(continuation);
    }
}
