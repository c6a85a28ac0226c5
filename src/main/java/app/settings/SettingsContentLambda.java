/*
 * Builds the settings screen content. When the low two bits of the second argument equal 2 and
 * composer.x() returns true, only composer.L() runs. Otherwise it wraps SettingsScreenLambda kind
 * 0 and SettingsScaffoldLambda for the same activity. These are passed, with the captured state
 * and a fill modifier, to w0_2.a.
 */
package app.settings;

import com.landanor.velberel.settings.SettingsActivity;

import h0.N_2;

import java.util.WeakHashMap;

import n0.w0_2;
import n0.y0_2;

import p0.p_2;

public final class SettingsContentLambda implements f6.e_2 {
    public final y0_2 state;
    public final SettingsActivity activity;

    public SettingsContentLambda(y0_2 state, SettingsActivity activity) {
        super();
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        p_2 composer = (p_2) o1;
        // For example, a second argument of 6 gives 6 & 3 = 2, so this path is taken if
        // composer.x() also returns true.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            WeakHashMap insetsCache = N_2.u;
            N_2 insetsHolder = h0.b_2.e(composer);
            B0.m_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            SettingsActivity settingsActivity;
            x0.a_2 topBar = x0.b_2.c(590269251, new SettingsScreenLambda(0, settingsActivity = activity), composer);
            x0.a_2 content = x0.b_2.c(1878455530, new SettingsScaffoldLambda(settingsActivity), composer);
            // The captured state passes through unchanged, and topBar and content hold the two
            // wrapped lambdas.
            w0_2.a(
                    insetsHolder.g,
                    fillElement,
                    state,
                    topBar,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    content,
                    composer, 3120);
        }
        return T5.p_2.a;
    }
}
