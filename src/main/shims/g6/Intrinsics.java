// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), under the name the decompiled code uses.
// a/d/e/j are the R8 names of the runtime.Intrinsics methods it inherits.

package g6;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void j(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
