/*
 * No-argument action that reports the captured label position with the opposite of the captured
 * enabled flag. It works from the value captured at construction, not from current state.
 */
package app.settings;

import T5.p_2;

import app.chart.ui.LabelPosition;

public final class LocationToggleAction implements f6.a_2 {

    public final LabelPosition location;
    public final boolean enabled;
    public final f6.e_2 visible;

    public LocationToggleAction(
            f6.e_2 visible, LabelPosition location, boolean enabled
    ) {
        super();
        this.visible = visible;
        this.location = location;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        Boolean newVisible = !enabled;
        visible.e(location, newVisible);
        return p_2.a;
    }
}
