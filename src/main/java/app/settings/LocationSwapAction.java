/*
 * Callback that draws the settings options with the captured enabled flag, label position and
 * change callback. The constructor's last argument is not stored.
 */
package app.settings;

import p0.p_2;

import app.chart.ui.LabelPosition;

public final class LocationSwapAction implements f6.e_2 {

    public final LabelPosition location;
    public final boolean enabled;
    public final f6.e_2 visible;

    public LocationSwapAction(
            boolean enabled, LabelPosition location, f6.e_2 visible, int unusedFlags
    ) {
        super();
        this.enabled = enabled;
        this.location = location;
        this.visible = visible;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        final p_2 composer = (p_2) o1;
        ((Integer) o2).getClass();

        final int changed = p0.d_2.O(385);
        final LabelPosition location = this.location;
        final f6.e_2 onChange = this.visible;
        SettingsScreens.settingsOptions(this.enabled, location, onChange, composer, changed);
        return T5.p_2.a;
    }
}
