// Stands for kotlin.collections.ArraysKt (kotlin-stdlib), under the name the decompiled code uses.
// joinToString(array, separator, mask) is joinToString$default with every other argument defaulted.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List toMutableList(Object[] array) {
        return ArraysKt.toMutableList(array);
    }

    public static String joinToString(Object[] array, CharSequence separator, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }
}
