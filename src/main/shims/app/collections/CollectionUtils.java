// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib), under the name the decompiled code uses.

package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
