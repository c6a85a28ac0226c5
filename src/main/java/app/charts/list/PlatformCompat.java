/*
 * Static wrappers around class-typed parcelable reads and newer text, vibration and
 * back-navigation platform APIs. The parcelable readers use fixed keys and return null when the
 * key is missing or the stored object is not of the requested class.
 */
package app.charts.list;

import app.knit.chart.NoteHolder;
import app.knit.chart.PaletteHolder;
import app.chart.ChartEntity;
import app.navigation.BackCallback;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.VibrationAttributes;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static Object getPaletteExtra(Intent intent) {
        return intent.getParcelableExtra("com.landanor.velberel.editor.extra.PALETTE", PaletteHolder.class);
    }

    public static Object getChartNote(Bundle bundle) {
        return bundle.getParcelable("com.landanor.velberel.args.CHART_NOTE", NoteHolder.class);
    }

    public static Object getEncodedPalette(Bundle bundle) {
        return bundle.getParcelable("encodedPalette", PaletteHolder.class);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static VibrationAttributes.Builder newVibrationAttributesBuilder(AudioAttributes attributes) {
        return new VibrationAttributes.Builder(attributes);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic dirHeuristic) {
        // The true argument turns on fallback line spacing, and passing null metrics makes
        // isBoring allocate new ones. A null result means the text cannot use a BoringLayout.
        return BoringLayout.isBoring(text, paint, dirHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
                                                   float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
                                                   boolean includePad, boolean useLineSpacingFromFallbacks,
                                                   TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // useLineSpacingFromFallbacks comes before ellipsize in this wrapper's parameters but last
        // in the constructor call, so callers must follow the wrapper's order.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, useLineSpacingFromFallbacks);
    }

    public static Object getStreamExtra(Intent intent) {
        // Accepts any Parcelable under the stream extra, which covers the content Uri that the
        // share action in ChartListFragment puts there.
        return intent.getParcelableExtra("android.intent.extra.STREAM", Parcelable.class);
    }

    public static Object getChartEntityArg(Bundle bundle) {
        // Reads the key that ChartViewHolder writes when it opens the menu sheet.
        return bundle.getParcelable("com.landanor.velberel.args.CHART_ENTITY", ChartEntity.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Uses a fixed priority, and nothing here unregisters the callback.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
