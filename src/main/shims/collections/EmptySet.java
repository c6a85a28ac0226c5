// Stands for kotlin.collections.EmptySet (kotlin-stdlib), under the name the decompiled code uses.
// INSTANCE = emptySet().
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
