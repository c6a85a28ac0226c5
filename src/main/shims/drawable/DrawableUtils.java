// Stands for androidx.core.graphics.drawable.DrawableCompat (core), under the name the decompiled code uses.
package drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable unwrap(Drawable drawable) {
        return DrawableCompat.unwrap(drawable);
    }
}
