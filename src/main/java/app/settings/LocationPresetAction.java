/*
 * No-argument action that reports a label position as shown through the captured callback: kind 0
 * sends ABOVE with true, and any other kind sends BELOW with true.
 */
package app.settings;

import T5.p_2;

import app.chart.ui.LabelPosition;

public final class LocationPresetAction implements f6.a_2 {

    public final int kind;
    public final f6.e_2 visible;

    public LocationPresetAction(f6.e_2 visible, int kind) {
        super();
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                LabelPosition above = LabelPosition.ABOVE;
                Boolean shown = Boolean.TRUE;
                visible.e(above, shown);
                return p_2.a;
            }
            default: {
                LabelPosition below = LabelPosition.BELOW;
                Boolean shown = Boolean.TRUE;
                visible.e(below, shown);
                return p_2.a;
            }
        }
    }
}
