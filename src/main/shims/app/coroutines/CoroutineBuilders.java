// Stands for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core), under the name the decompiled code uses.
// launch = launch with defaults (launch$default); its caller chains onCompletion (= Job.invokeOnCompletion).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Launched launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new Launched(p6.A_2.r(scope, context, block, mask));
    }

    /** The launched Job. */
    public static final class Launched {
        public final Job job;

        Launched(Job job) {
            this.job = job;
        }

        public DisposableHandle onCompletion(Function1 handler) {
            return job.invokeOnCompletion(handler);
        }
    }
}
