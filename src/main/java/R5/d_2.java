package R5;

import app.settings.SettingsIcons;

/**
 * The settings screen's composable singletons: a = the back arrow of its top bar (the content of the
 * IconButton that SettingsScreenLambda shows).
 */
public final class d_2 {
    public static final x0.a_2 a = new x0.a_2(-985533020, new SettingsIcons(0), false);

    private d_2() {
    }
}
