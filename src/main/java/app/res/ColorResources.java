package app.res;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * Colour resources that may be missing.
 */
public final class ColorResources {
    private ColorResources() {
    }

    /** The colour of the resource in the context's theme, or null when there is no such colour. */
    public static Integer getColorOrNull(Context context, int colorRes) {
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
