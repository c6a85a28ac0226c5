// Stands for kotlin.ResultKt + kotlin.io.CloseableKt (R8-merged statics) (kotlin-stdlib), under the name the decompiled code uses.
// z = throwOnFailure(result), g = closeFinally(closeable, cause). a.a_2 extends it (adding k).
package app.velberel.util;

import java.io.Closeable;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public class a_2 {
    protected a_2() {
    }

    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
