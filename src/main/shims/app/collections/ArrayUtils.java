// Stands for kotlin.collections.ArraysKt (kotlin-stdlib), under the name the decompiled code uses.

package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
