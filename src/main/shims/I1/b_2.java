// Stands for androidx.core.content.res.TypedArrayUtils (core), under the name the decompiled code uses.
package I1;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

public final class b_2 {
    private b_2() {
    }

    /** obtainAttributes */
    public static TypedArray h(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }
}
