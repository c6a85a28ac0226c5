// Stands for kotlin.collections.CollectionsKt (listOf) (kotlin-stdlib), under the name the decompiled code uses.

package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BufferUtils {
    private BufferUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
