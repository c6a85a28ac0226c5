// Stands for kotlin.collections.ArraysKt (kotlin-stdlib), under the name the decompiled code uses.
// h0 = contains, k0 = copyInto(source, destination, destinationOffset, startIndex, endIndex),
// s0(index, array) = getOrNull(array, index), v0 = toList.
package U5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class k {
    private k() {
    }

    public static boolean h0(byte[] array, byte element) {
        return ArraysKt.contains(array, element);
    }

    public static byte[] k0(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object s0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static List v0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
