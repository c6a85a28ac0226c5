// Stands for kotlin.ResultKt + kotlin.io.CloseableKt (R8-merged statics) (kotlin-stdlib), under the name the decompiled code uses.
// z = throwOnFailure(result), g = closeFinally(closeable, cause).
package app.velberel.util;

import java.io.Closeable;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
