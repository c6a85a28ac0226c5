// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (ui), under the name the decompiled
// code uses: b = LocalContext.
package b1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Q_2 {
    /** LocalContext */
    public static final p0.K0_2 b = new p0.K0_2(AndroidCompositionLocals_androidKt.getLocalContext(), null);

    private Q_2() {
    }
}
