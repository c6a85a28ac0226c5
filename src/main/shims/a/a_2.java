// Stands for kotlin.ResultKt + kotlin.io.CloseableKt (R8-merged statics) (kotlin-stdlib), under the name the decompiled code uses.
// z = throwOnFailure(result), g = closeFinally(closeable, cause) (from app.velberel.util.a_2), k = createFailure(exception).
package a;

import kotlin.ResultKt;

public final class a_2 extends app.velberel.util.a_2 {
    private a_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
