// Stands for kotlin.reflect.KProperty (kotlin-stdlib), under the name the decompiled code uses.

package reflection;

public interface PropertyDescriptor<V> extends kotlin.reflect.KProperty<V> {
}
