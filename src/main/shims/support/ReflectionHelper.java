// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.
// classReference = getOrCreateKotlinClass; field factory stands for the private factory.
package support;

public final class ReflectionHelper {
    public static final Object factory = new Object();

    private ReflectionHelper() {
    }

    public static ClassRef classReference(Class<?> javaClass) {
        return new g6.d_2(javaClass);
    }
}
