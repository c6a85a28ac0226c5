// Stands for kotlinx.coroutines.GlobalScope (kotlinx-coroutines-core), under the name the decompiled code uses.
// Callers type locals with this name, so C is a scope of this class with GlobalScope's context.
package p6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class T_2 implements CoroutineScope {
    public static final T_2 C = new T_2();

    private T_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
