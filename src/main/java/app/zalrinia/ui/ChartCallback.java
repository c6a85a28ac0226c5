/*
 * Callback for ZalriNiaActivity that takes one argument, with kind choosing what it does. Kind 0
 * receives an Activity, copies the Chart2 currently held in the view model's bitmapLive with the
 * colorMode_10 string, and launches openEditorAction on the view model's scope with that copy. Any
 * other kind receives a Drawable and puts it on the binding's nextButton. Both paths return the
 * unit value.
 */
package app.zalrinia.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelKt;

import app.knit.chart.Chart2;
import app.ui.binding.AbstractPaletteEditorBinding;

import com.landanor.velberel.R;
import com.landanor.velberel.zalrinia.ZalriNiaActivity;

public final class ChartCallback implements f6.c_2 {
    public final int kind;
    public final ZalriNiaActivity activity;

    public ChartCallback(ZalriNiaActivity zalriNiaActivity, int i) {
        this.kind = i;
        this.activity = zalriNiaActivity;
    }

    @Override
    public final Object i(Object obj) {
        T5.p_2 unit = T5.p_2.a;
        ZalriNiaActivity zalriNiaActivity = this.activity;
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) obj;
                int i = ZalriNiaActivity.DEFAULT_VALUE;
                g6.j_2.e(activity, "$this$createInterstitialAction");
                // The chart travels inside an ObjectRef because the launched lambda hands that
                // same holder to openEditorAction.
                kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
                Chart2 chart2 = (Chart2) zalriNiaActivity.getViewModel().bitmapLive.d();
                // When bitmapLive holds no chart, nothing is launched and the callback just
                // returns unit.
                if (chart2 != null) {
                    objectRef.element = chart2;
                    objectRef.element = Chart2.copy$default(chart2, 0, 0, 0, zalriNiaActivity.getString(R.string.colorMode_10), null, null, null, null, null, null, 1015);
                    p6.A_2.r(ViewModelKt.getViewModelScope(zalriNiaActivity.getViewModel()), null, (s, c) -> OpenEditorActionKt.openEditorAction(zalriNiaActivity, objectRef, (kotlin.coroutines.Continuation) c), 3);
                }
                break;
            default:
                Drawable drawable = (Drawable) obj;
                AbstractPaletteEditorBinding abstractPaletteEditorBinding = zalriNiaActivity.binding;
                if (abstractPaletteEditorBinding == null) {
                    // A binding that is still null ends in throw null, which is a
                    // NullPointerException, so this path needs the activity's binding to be
                    // assigned first.
                    g6.j_2.j("binding");
                    throw null;
                }
                abstractPaletteEditorBinding.nextButton.setImageDrawable(drawable);
                break;
        }
        return unit;
    }
}
