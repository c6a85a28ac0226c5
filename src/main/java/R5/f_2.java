package R5;

import app.settings.SettingsIcons;
import app.settings.SettingsScreenLambda;

import androidx.compose.material.AppBarKt;

/**
 * The settings screen's top bar: its title and the back button (SettingsScreenLambda with the back
 * action, which shows d_2.a).
 */
public final class f_2 {
    private f_2() {
    }

    /** TopAppBar(title = { Text(settings_title) }, modifier, navigationIcon = { IconButton(onBack) }) */
    public static void a(Object modifier, f6.a_2 onBack, p0.p_2 composer, int changed) {
        composer.S(-1408553870);
        x0.a_2 title = x0.b_2.c(-1226254733, new SettingsIcons(1), composer);
        x0.a_2 navigationIcon = x0.b_2.c(1472932467, new SettingsScreenLambda(2, onBack), composer);
        // TopAppBar-xWeB9-s(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation,
        // composer, changed, defaults): modifier, actions and the colours and elevation take their defaults.
        composeshim.Calls.call(AppBarKt.class, "TopAppBar-xWeB9-s", title.lambda, B0.m_2.real(modifier),
                navigationIcon.lambda, null, 0L, 0L, 0.0f, composer.delegate, 390, 122);
        composer.sync();
        p0.k0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TopBarRestart(modifier, onBack, changed);
        }
    }

    /** Runs the top bar again on recomposition. */
    private static final class TopBarRestart implements f6.e_2 {
        private final Object modifier;
        private final f6.a_2 onBack;
        private final int changed;

        TopBarRestart(Object modifier, f6.a_2 onBack, int changed) {
            this.modifier = modifier;
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object e(Object composer, Object changedFlags) {
            a(modifier, onBack, (p0.p_2) composer, p0.d_2.O(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
