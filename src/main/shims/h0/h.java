// Stands for androidx.compose.foundation.layout.BoxKt (foundation-layout), under the name the decompiled code uses:
// e(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package h0;

import androidx.compose.foundation.layout.BoxKt;

public final class h {
    private h() {
    }

    public static Y0.z_2 e(B0.d_2 alignment, boolean propagateMinConstraints) {
        return new Y0.z_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment(), propagateMinConstraints));
    }
}
