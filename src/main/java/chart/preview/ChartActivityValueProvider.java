/*
 * A no-argument value function bound to one ChartPreviewActivity. Its kind is fixed at
 * construction and picks which of three activity accessors invoke forwards to on each call.
 */
package chart.preview;

import com.landanor.velberel.preview.ChartPreviewActivity;

import functions.ValueFunction;

import internal.LambdaBase;

public final class ChartActivityValueProvider extends LambdaBase implements ValueFunction {
    public final int kind;
    public final ChartPreviewActivity activity;

    public ChartActivityValueProvider(ChartPreviewActivity chartPreviewActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = chartPreviewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.q();
            // Any kind other than 0 or 1 reaches f(), so kind 2 and a negative kind behave the
            // same.
            default:
                return this.activity.f();
        }
    }
}
