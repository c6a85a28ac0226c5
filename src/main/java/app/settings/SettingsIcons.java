/*
 * Draws one settings top-bar piece chosen by kind: kind 0 paints the back-arrow drawable, and any
 * other kind, not just 1, shows the settings title string.
 */
package app.settings;

import com.landanor.velberel.R;

/**
 * Small composable bodies of the settings top bar: kind 0 is the back arrow, kind 1 the title.
 */
public final class SettingsIcons implements f6.e_2 {
    public final int kind;

    public SettingsIcons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        p0.p_2 composer = (p0.p_2) o1;
        // Drawing is skipped when the low two bits of o2 equal 2 (o2 = 6 gives 6 & 3 = 2) and
        // composer.x() is true; then only L is called.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return T5.p_2.a;
        }
        if (kind == 0) {
            androidx.compose.ui.graphics.painter.Painter arrow =
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_settings_back,
                            composer.delegate, 0);
            composer.sync();
            m4.a_2.a(arrow, null, null, null, 0.0f, composer, 0);
        } else {
            // The title text is the only argument set; the rest are passed as zeros, nulls or
            // false.
            n0.V0_2.b(o4.f_2.R(R.string.settings_title, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 131070);
        }
        return T5.p_2.a;
    }
}
