/*
 * Callback whose kind picks one of three screen pieces. Each is skipped, with only screen.L()
 * running, when the low two bits of the second argument equal 2 and screen.x() is true. Kind 0
 * passes a cached action built from ChartTaskFunction(4, activity) to R5.f_2.a. Kind 1 wraps
 * SettingsContentLambda with a new y0_2 state and hands it to o4.f_2.a, and any other kind casts
 * the target to an action for a0_2.a.
 */
package app.settings;

import T5.p_2;

import app.chart.render.ChartTaskFunction;

import com.landanor.velberel.settings.SettingsActivity;

import n0.a0_2;
import n0.w0_2;
import n0.y0_2;

public final class SettingsScreenLambda implements f6.e_2 {

    public final int kind;
    /**
     * Despite its name, this holds a SettingsActivity for kinds 0 and 1 but must be an f6.a_2 for
     * any other kind, or the cast fails.
     */
    public final Object activity;

    public SettingsScreenLambda(int kind, Object activity) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        p_2 unit = p_2.a;
        Object target = activity;
        switch (kind) {
            case 0: {
                p0.p_2 screen = (p0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && screen.x()) {
                    screen.L();
                } else {
                    screen.Q(-1709358314);
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    boolean changed = screen.h(settingsActivity);
                    Object cached = screen.G();
                    // The stored action is reused unless screen.h reports a change for the
                    // activity or the stored value equals p0.l_2.a. A new action is then built and
                    // saved with screen.Z.
                    if (changed || cached == p0.l_2.a) {
                        cached = (f6.a_2) new ChartTaskFunction(4, settingsActivity)::invoke;
                        screen.Z(cached);
                    }
                    f6.a_2 action = (f6.a_2) cached;
                    screen.p(false);
                    R5.f_2.a(null, action, screen, 6);
                }
                return unit;
            }
            case 1: {
                p0.p_2 screen = (p0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && screen.x()) {
                    screen.L();
                } else {
                    // The state comes from the composer on each pass and is handed to
                    // SettingsContentLambda along with the activity.
                    final y0_2 state = w0_2.c(screen);
                    o4.f_2.a(
                            null,
                            false,
                            false,
                            null,
                            x0.b_2.c(-160825271, new SettingsContentLambda(state, (SettingsActivity) target), screen),
                            screen,
                            24576
                    );
                }
                return unit;
            }
            default: {
                p0.p_2 screen = (p0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && screen.x()) {
                    screen.L();
                } else {
                    x0.a_2 content = R5.d_2.a;
                    a0_2.a(
                            (f6.a_2) target,
                            null,
                            false,
                            screen,
                            24576
                    );
                }
                return unit;
            }
        }
    }
}
