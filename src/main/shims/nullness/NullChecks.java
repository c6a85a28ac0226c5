// Stands for kotlin.jvm.internal.Intrinsics (null checks) (kotlin-stdlib), under the name the decompiled code uses.
package nullness;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
