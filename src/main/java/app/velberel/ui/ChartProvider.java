/*
 * Supplies a value from KnitChartActivity on demand, chosen by kind. Kind 0 calls d, kind 1 calls
 * q, and every other kind calls f, each evaluated anew on every call to a.
 */
package app.velberel.ui;

import com.landanor.velberel.knit.KnitChartActivity;

public final class ChartProvider extends g6.k implements f6.a_2 {
    public final KnitChartActivity activity;
    public final int kind;

    public ChartProvider(KnitChartActivity knitChartActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = knitChartActivity;
    }

    @Override // f6.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.q();
            default:
                return this.activity.f();
        }
    }
}
