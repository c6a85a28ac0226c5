/*
 * Reads a flag and three integers from the context's theme, defaulting to false and 0, together
 * with the display density, all captured once at construction into final fields.
 */
package app.theme2;

import app.support.FtsSyncHelper;

import android.content.Context;

import app.ui.ThemeUtils;

public final class ThemeValues {
    /**
     * Math.round(5.1) rounds to 5.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1);

    public final float density;
    public final boolean isEnabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final int tertiaryAttr;

    public ThemeValues(Context context) {
        // theme attribute resource ids
        boolean enabled = ThemeUtils.getBoolean(context, 2130968998, false);
        int intFromAttr = FtsSyncHelper.getInt(context, 2130968997, 0);
        int intFromAttr2 = FtsSyncHelper.getInt(context, 2130968996, 0);
        int intFromAttr3 = FtsSyncHelper.getInt(context, 2130968871, 0);
        // Display scale factor, for example 2.0 where one dp spans two pixels.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.isEnabled = enabled;
        this.primaryAttr = intFromAttr;
        this.secondaryAttr = intFromAttr2;
        this.tertiaryAttr = intFromAttr3;
        this.density = displayDensity;
    }
}
