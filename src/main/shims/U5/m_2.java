// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled calls pass the receiver last for f0, l0 and m0.
package U5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /**
     * getOrNull gives null instead of throwing when index is outside the list, so index 3 on a
     * three-element list gives null.
     */
    public static Object f0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * minus drops only the first element equal to element and returns a new list, leaving iterable
     * as it was; [a, b, a] minus a gives [b, a].
     */
    public static List l0(Object element, Iterable iterable) {
        return CollectionsKt.minus(iterable, element);
    }

    public static ArrayList m0(Object element, Collection collection) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList n0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static int[] r0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static List s0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList t0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /**
     * toSet drops duplicates but keeps first-seen order, so [2, 1, 2] gives [2, 1].
     */
    public static Set u0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
