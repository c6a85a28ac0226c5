// Stands for kotlin.reflect.KClass (kotlin-stdlib), under the name the decompiled code uses.

package support;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
}
