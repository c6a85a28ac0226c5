/*
 * No-argument provider that returns a value from SettingsActivity chosen by kind. Kind 0 calls
 * d(), kind 1 calls q(), and any other kind calls f().
 */
package app.settings;

import com.landanor.velberel.settings.SettingsActivity;

public final class SettingsActivityProvider extends g6.k implements f6.a_2 {

    public final int kind;
    public final SettingsActivity activity;

    public SettingsActivityProvider(SettingsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return activity.d();
            }
            case 1:
                return activity.q();
            default:
                return activity.f();
        }
    }
}
