// Stands for com.google.android.material.theme.overlay.MaterialThemeOverlay (material), under the name the decompiled code uses.
package d5;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class a_2 {
    private a_2() {
    }

    /** wrap(context, set, defStyleAttr, defStyleRes) */
    public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
