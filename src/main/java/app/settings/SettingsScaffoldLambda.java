/*
 * Lays out the settings content inside the given inner padding. The dirty bits decide whether this
 * pass can be skipped. Otherwise it applies the padding to a modifier and runs a fixed sequence of
 * composer calls, from composer.T() to composer.p(true). The settings content for the activity's
 * view model is rendered between those calls.
 */
package app.settings;

import B0.o_2;

import Y0.z_2;

import com.landanor.velberel.settings.SettingsActivity;

import h0.B_2;

import p0.g0_2;
import p0.p_2;

public final class SettingsScaffoldLambda implements f6.f_2 {
    public final SettingsActivity activity;

    public SettingsScaffoldLambda(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object d(Object o0, Object o1, Object o2) {
        final B_2 innerPadding = (B_2) o0;
        final p_2 composer = (p_2) o1;
        int dirty = ((Number) o2).intValue();
        g6.j_2.e(innerPadding, "innerPadding");
        int changed;
        // When bits 2 and 4 (mask 6) of dirty are clear, composer.f(innerPadding) decides whether
        // to add 4 or 2. For example, dirty 0 with f true gives 4.
        if ((dirty & 6) == 0) {
            changed = dirty | (composer.f(innerPadding) ? 4 : 2);
        } else {
            changed = dirty;
        }
        // A changed value of 18 passes this test (18 & 19 = 18), so when composer.x() also returns
        // true only composer.L() runs.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            B0.m_2 modifier = androidx.compose.foundation.layout.b_2.b(B0.j_2.a, innerPadding);
            z_2 measurePolicy = h0.h.e(B0.a_2.C, false);
            int compositeKey = composer.P;
            g0_2 localMap = composer.m();
            B0.m_2 materialized = o_2.c(modifier, composer);
            a1.j_2.P.getClass();
            a1.n_2 factory = a1.i_2.b;
            composer.T();
            // When composer.O is true the node is created from factory; otherwise composer.c0()
            // runs instead.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            p0.d_2.L(a1.i_2.e, measurePolicy, composer);
            p0.d_2.L(a1.i_2.d, localMap, composer);
            a1.h setCompositeKey = a1.i_2.f;
            // The compositeKey step runs when composer.O is true or the stored value differs from
            // compositeKey.
            if (composer.O || !g6.j_2.a(composer.G(), compositeKey)) {
                c0.a_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.L(a1.i_2.c, materialized, composer);
            int stability = SettingsActivity.stability;
            // The view model comes from the activity's viewModelHolder at each call, and
            // settingsContent runs before composer.p(true).
            SettingsScreens.settingsContent((SettingsViewModel) activity.viewModelHolder.getValue(), composer, 0);
            composer.p(true);
        }
        return T5.p_2.a;
    }
}
