// Stands for androidx.compose.animation.core.VisibilityThresholdsKt (animation-core), under the name the
// decompiled code uses: a = IntSize.VisibilityThreshold (read only).
package d0;

import androidx.compose.ui.unit.IntSizeKt;

public final class f0_2 {
    public static final t1.i_2 a = new t1.i_2(IntSizeKt.IntSize(1, 1));

    private f0_2() {
    }
}
