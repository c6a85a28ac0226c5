// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.

package g6;

public final class Reflection {
    private Reflection() {
    }

    public static d_2 getOrCreateKotlinClass(Class<?> javaClass) {
        return new d_2(javaClass);
    }
}
