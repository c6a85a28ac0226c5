// Stands for kotlin.reflect.KClass (kotlin-stdlib), under the name the decompiled code uses.
// b() = qualifiedName.
package runtime;

public interface KClass<T> extends kotlin.reflect.KClass<T> {
    String b();
}
