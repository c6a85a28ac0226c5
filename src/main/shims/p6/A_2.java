// Stands for kotlinx.coroutines.BuildersKt + CoroutineScopeKt (R8-merged statics) (kotlinx-coroutines-core), under the name the decompiled code uses.
// r = launch with defaults (launch$default), c = MainScope(), f = cancel(scope, cause).
package p6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScopeKt;

public final class A_2 {
    private A_2() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // mask bit 1: default context; bit 2: default start (launch$default).
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static u6.c_2 c() {
        return new u6.c_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    public static void f(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
