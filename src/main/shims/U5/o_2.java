// Stands for kotlin.collections.CollectionsKt (collectionSizeOrDefault) (kotlin-stdlib), under the name the decompiled code uses.

package U5;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int V(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
