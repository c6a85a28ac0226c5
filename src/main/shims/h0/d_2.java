// Stands for androidx.compose.foundation.layout.Arrangement (foundation-layout), under the name the decompiled
// code uses: a = Top (in a column) / Start (in a row).
package h0;

import androidx.compose.foundation.layout.Arrangement;

public final class d_2 {
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getTop(), Arrangement.INSTANCE.getStart());

    private d_2() {
    }
}
