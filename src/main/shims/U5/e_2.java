// Stands for kotlin.collections.AbstractMap (kotlin-stdlib), under the name the decompiled code uses.
package U5;

public abstract class e_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected e_2() {
        super();
    }
}
