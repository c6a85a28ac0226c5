/*
 * Callback that draws the info icon for the captured enabled flag; the constructor's index
 * argument is not stored.
 */
package app.settings;

import p0.p_2;

public final class ChartFlagLambda implements f6.e_2 {

    public final boolean enabled;

    public ChartFlagLambda(boolean enabled, int index) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        final p_2 composer = (p_2) o1;
        ((Integer) o2).getClass();
        final int changed = p0.d_2.O(7);
        SettingsScreens.drawInfoIcon(enabled, composer, changed);
        return T5.p_2.a;
    }
}
