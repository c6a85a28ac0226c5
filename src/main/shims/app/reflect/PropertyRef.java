// Stands for kotlin.reflect.KProperty (kotlin-stdlib), under the name the decompiled code uses.

package app.reflect;

public interface PropertyRef<V> extends kotlin.reflect.KProperty<V> {
}
