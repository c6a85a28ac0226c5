// Stands for androidx.compose.foundation.layout.WindowInsetsHolder (foundation-layout), under the name the
// decompiled code uses: g = the insets handed to the scaffold; u = the holders by view (read only).
package h0;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

public final class N_2 {
    public static final WeakHashMap u = new WeakHashMap();
    public final WindowInsets g;

    N_2(WindowInsets insets) {
        this.g = insets;
    }
}
