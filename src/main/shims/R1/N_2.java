// Stands for androidx.core.view.ViewCompat (core), under the name the decompiled code uses:
// static a = the library's sViewPropertyAnimatorMap (the code only reads it, which in the library just
// loads the class), k(view, offset) = offsetLeftAndRight. The library's statics are inherited too.
package R1;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class N_2 extends ViewCompat {
    /** sViewPropertyAnimatorMap */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    protected N_2() {
        super();
    }

    /** ViewCompat.offsetLeftAndRight(view, offset) */
    public static void k(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
