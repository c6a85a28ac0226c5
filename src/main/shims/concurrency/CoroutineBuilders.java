// Stands for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core), under the name the decompiled code uses.
// launch = launch with defaults (launch$default).
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return p6.A_2.r(scope, context, block, mask);
    }
}
