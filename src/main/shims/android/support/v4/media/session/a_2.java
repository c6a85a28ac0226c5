// Stands for an R8-merged static holder (kotlin.ranges.RangesKt helpers, a bitmap helper and the
// app's chart/proto conversions), under the name the decompiled code uses. Other areas add the
// members their code calls.
package android.support.v4.media.session;

import android.graphics.Bitmap;

import app.knit.chart.ChartProtoMappingKt;
import app.knit.chart.Chart2;
import app.knit.chart.LineGuideline;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;

import com.landanor.velberel.model.proto.Chart;
import com.landanor.velberel.model.proto.Guidelines;
import com.landanor.velberel.model.proto.Palette;
import com.landanor.velberel.model.proto.PaletteElement;

import kotlin.ranges.IntProgression;

public final class a_2 {
    private a_2() {
    }

    // for O: ActionBarBinding sets the upgrade product title.
    /** TextViewBindingAdapter.setText(view, text) */
    public static void S(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /** Chart message to model (app). */
    public static Chart2 Y(Chart proto) {
        return ChartProtoMappingKt.chartFromProto(proto);
    }

    /** Palette message to model (app). */
    public static Palette2 a0(Palette proto) {
        return ChartProtoMappingKt.paletteFromProto(proto);
    }

    /** Guideline model to message (app). */
    public static Guidelines c0(LineGuideline guideline) {
        return ChartProtoMappingKt.guidelinesToProto(guideline);
    }

    /** Palette element model to message (app). */
    public static PaletteElement d0(PaletteElement2 element) {
        return ChartProtoMappingKt.elementToProto(element);
    }

    /** RangesKt.until(from, to) */
    public static l6.b_2 f0(int from, int to) {
        return new l6.d_2(from, to - 1, 1);
    }

    /** RangesKt.step(progression, step) */
    public static l6.b_2 T(int step, IntProgression progression) {
        return new l6.b_2(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    // for PALETTE (and PHOTO): the app's hide-keyboard extension, called after a field is committed.
    /** Hides the soft keyboard of the view's window (app). */
    public static void D(android.view.View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The bitmap a picture cache keeps (the bitmap itself). */
    public static Bitmap K(Bitmap bitmap) {
        return bitmap;
    }
}
