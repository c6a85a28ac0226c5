/*
 * Forwards each call, with its arguments and continuation unchanged, to the same-named
 * VelberelHelpersKt function and returns whatever that function returns.
 */
package app.knit.chart;

import android.content.Context;

/**
 * The seeding functions of VelberelHelpers.kt under the facade name their compiled continuations
 * re-enter (PreferenceLoadContinuation, PrefsLoadContinuation, StoredContinuation).
 */
public final class ChartHelpersKt {
    /**
     * The private constructor keeps this holder of static forwarders from being instantiated.
     */
    private ChartHelpersKt() {
    }

    public static Object seedPalettes(Context context, kotlin.coroutines.Continuation continuation) {
        return VelberelHelpersKt.seedPalettes(context, continuation);
    }

    public static Object seedEmbeddedCharts(Context context, kotlin.coroutines.Continuation continuation) {
        return VelberelHelpersKt.seedEmbeddedCharts(context, continuation);
    }

    /**
     * chartName is passed through as given, with no check or default applied here.
     */
    public static Object loadChartAsset(Context context, String chartName, kotlin.coroutines.Continuation continuation) {
        return VelberelHelpersKt.loadChartAsset(context, chartName, continuation);
    }
}
