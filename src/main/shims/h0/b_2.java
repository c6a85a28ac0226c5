// Stands for an R8-merged class of androidx.compose.foundation.layout (foundation-layout), under the name the
// decompiled code uses: instances are the default arrangements (Arrangement.Top in a column, Arrangement.Start in
// a row); e(composer) = WindowInsetsHolder.current(composer) (its insets in h0.N_2).
package h0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class b_2 {
    public final Arrangement.Vertical vertical;
    public final Arrangement.Horizontal horizontal;

    b_2(Arrangement.Vertical vertical, Arrangement.Horizontal horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    /** WindowInsetsHolder.current(): its system-bar insets, which the scaffold keeps its content clear of. */
    public static N_2 e(p0.p_2 composer) {
        WindowInsets insets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer.delegate, 6);
        composer.sync();
        return new N_2(insets);
    }
}
