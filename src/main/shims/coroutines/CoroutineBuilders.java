// Stands for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core), under the name the decompiled code uses.
// launch = launch with defaults (launch$default); WAITING_FOR_CHILDREN and unboxState are JobSupport's COMPLETING_WAITING_CHILDREN and unboxState.
package coroutines;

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

    public static final Object WAITING_FOR_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
