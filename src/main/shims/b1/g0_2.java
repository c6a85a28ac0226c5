// Stands for androidx.compose.ui.platform.CompositionLocalsKt (ui), under the name the decompiled code uses:
// f = LocalDensity (its value read as t1.b_2).
package b1;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class g0_2 {
    /** LocalDensity */
    public static final p0.K0_2 f = new p0.K0_2(CompositionLocalsKt.getLocalDensity(),
            density -> new t1.b_2((Density) density));

    private g0_2() {
    }
}
