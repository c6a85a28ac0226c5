// Stands for androidx.collection.MutableScatterSet (collection), under the name the decompiled code uses.
package a0;

import androidx.collection.MutableScatterSet;

/** The real class is final, so this wraps one. */
public final class D_2<E> {
    public final MutableScatterSet<E> set = new MutableScatterSet<>();

    /** add */
    public boolean a(E element) {
        return set.add(element);
    }

    /** remove */
    public boolean j(E element) {
        return set.remove(element);
    }

    /** isEmpty */
    public boolean g() {
        return set.isEmpty();
    }
}
