// Stands for kotlin.reflect.KProperty (kotlin-stdlib), under the name the decompiled code uses.

package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
