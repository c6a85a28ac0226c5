// Stands for kotlin.jvm.internal.Intrinsics (null checks) (kotlin-stdlib), under the name the decompiled code uses.
package internal;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
