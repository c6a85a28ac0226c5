// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.
// Field factory stands for the private factory (callers only touch it).
package runtime;

public final class Reflection {
    public static final Object factory = new Object();

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return new g6.d_2(javaClass);
    }
}
