// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under the name the decompiled code uses.
// Static a(Class) = getOrCreateKotlinClass; field a stands for the private factory (callers only touch it).
package g6;

public final class v_2 {
    public static final Object a = new Object();

    private v_2() {
    }

    public static d_2 a(Class<?> javaClass) {
        return new d_2(javaClass);
    }
}
