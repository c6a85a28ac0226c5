// Stands for kotlin.collections.EmptyList (kotlin-stdlib), under the name the decompiled code uses.
// INSTANCE = emptyList().
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
