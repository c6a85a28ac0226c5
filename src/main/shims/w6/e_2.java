// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (the type of Dispatchers.Default) (kotlinx-coroutines-core), under the name the decompiled code uses.
// DefaultScheduler is internal, so this dispatcher hands every block to Dispatchers.Default.
package w6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends p6.u_2 {
    public static final e_2 INSTANCE = new e_2();

    private final CoroutineDispatcher target = Dispatchers.getDefault();

    private e_2() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
