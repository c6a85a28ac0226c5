// Stands for com.google.android.material.internal.ThemeEnforcement (material), under the name the decompiled code
// uses: a = checkCompatibleTheme, b = checkTextAppearance. Both checks are private in the library; its public
// obtainStyledAttributes runs them, so these go through it and discard the attributes.
package R4;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class m_2 {
    private m_2() {
    }

    public static void a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.obtainStyledAttributes(context, set, new int[0], defStyleAttr, defStyleRes).recycle();
    }

    public static void b(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceResIndices) {
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices).recycle();
    }
}
