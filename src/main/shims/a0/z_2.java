// Stands for androidx.collection.MutableScatterMap (collection), under the name the decompiled code uses.
package a0;

import androidx.collection.MutableScatterMap;

/**
 * The real class is final, so this wraps one. The decompiled code reads the map's published
 * arrays (metadata, keys, values) as a, b and c; the arrays are read from the map on every access
 * because a resize replaces them.
 */
public final class z_2<K, V> {
    public final MutableScatterMap<K, V> map = new MutableScatterMap<>();

    /** metadata */
    public long[] getA() {
        return map.metadata;
    }

    /** keys */
    public Object[] getB() {
        return map.keys;
    }

    /** values */
    public Object[] getC() {
        return map.values;
    }

    /** findInsertIndex */
    public int d(K key) {
        return map.findInsertIndex(key);
    }

    /** get */
    public V e(K key) {
        return map.get(key);
    }

    /** remove */
    public V g(K key) {
        return map.remove(key);
    }

    /** removeValueAt */
    public V h(int index) {
        return map.removeValueAt(index);
    }
}
