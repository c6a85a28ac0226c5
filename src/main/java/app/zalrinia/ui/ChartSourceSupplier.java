/*
 * Supplies a value from ZalriNiaActivity without arguments. Kind 0 reads d(), kind 1 reads q(),
 * and every other kind reads f(). Each call goes back to the activity, so it sees the current
 * state rather than a saved one.
 */
package app.zalrinia.ui;

import com.landanor.velberel.zalrinia.ZalriNiaActivity;

public final class ChartSourceSupplier extends g6.k implements f6.a_2 {
    public final int kind;
    public final ZalriNiaActivity activity;

    public ChartSourceSupplier(ZalriNiaActivity zalriNiaActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = zalriNiaActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ZalriNiaActivity zalriNiaActivity = this.activity;
                return zalriNiaActivity.d();
            case 1:
                return this.activity.q();
            default:
                return this.activity.f();
        }
    }
}
