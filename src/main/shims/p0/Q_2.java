// Stands for an R8-merged holder of androidx.compose.runtime (runtime), under the name the decompiled code uses:
// instances are the Composer.Empty marker (see l_2.a); f0 = structuralEqualityPolicy().
package p0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Q_2 {
    /** structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy<Object> f0 = SnapshotStateKt.structuralEqualityPolicy();

    Q_2() {
    }
}
