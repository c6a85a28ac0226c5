// Stands for androidx.compose.foundation.layout.RowKt (foundation-layout), under the name the decompiled code uses:
// a(arrangement, composer, changed) = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, changed).
package h0;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class F_2 {
    private F_2() {
    }

    public static H_2 a(b_2 arrangement, p0.p_2 composer, int changed) {
        H_2 policy = new H_2(RowKt.rowMeasurePolicy(arrangement.horizontal, Alignment.Companion.getCenterVertically(),
                composer.delegate, changed));
        composer.sync();
        return policy;
    }
}
