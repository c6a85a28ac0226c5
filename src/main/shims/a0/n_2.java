// Stands for androidx.collection.LongSparseArray (collection), under the name the decompiled code uses.
package a0;

import androidx.collection.LongSparseArray;

public class n_2 extends LongSparseArray<Object> {
    /** The argument is a synthetic default marker; the initial capacity is the library default. */
    public n_2(Object unused) {
        super(10);
    }

    /** indexOfKey */
    public final int f(long key) {
        return indexOfKey(key);
    }

    /** put */
    public final void i(long key, Object value) {
        put(key, value);
    }

    /** get */
    public final Object d(long key) {
        return get(key);
    }
}
