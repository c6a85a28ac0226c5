// Stands for androidx.compose.foundation.layout.ColumnKt (foundation-layout), under the name the decompiled code
// uses: a(composer) = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0).
package h0;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class l_2 {
    private l_2() {
    }

    public static n_2 a(p0.p_2 composer) {
        n_2 policy = new n_2(ColumnKt.columnMeasurePolicy(d_2.a.vertical, Alignment.Companion.getStart(),
                composer.delegate, 0));
        composer.sync();
        return policy;
    }
}
