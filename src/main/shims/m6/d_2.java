// Stands for kotlin.reflect.KProperty (kotlin-stdlib), under the name the decompiled code uses.

package m6;

public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
