// Stands for androidx.core.view.ViewCompat's Api21Impl (core), under the name the decompiled code uses: e = getElevation.
package R1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class E_2 {
    private E_2() {
    }

    public static float e(View view) {
        return ViewCompat.getElevation(view);
    }
}
