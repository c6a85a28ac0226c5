// Stands for kotlinx.coroutines.internal.ContextScope (the scope MainScope() gives) (kotlinx-coroutines-core), under the name the decompiled code uses.
// Field C is the scope's context.
package u6;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements p6.y_2 {
    public final X5.h C;

    public c_2(CoroutineContext context) {
        this.C = X5.h.of(context);
    }

    @Override
    public X5.h i() {
        return C;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + C + ')';
    }
}
