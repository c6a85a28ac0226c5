// Stands for kotlinx.coroutines.CancellableContinuation (CancellableContinuationImpl) (kotlinx-coroutines-core), under the name the decompiled code uses.
// g(value) = resumeWith(value) (resume); g0.get(cont) reads the state: an l0_2 while the continuation
// is active. of() gives a real CancellableContinuation under this name.
package p6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface l_2<T> extends kotlin.coroutines.Continuation<T> {
    StateReader g0 = new StateReader();

    boolean isActive();

    default void g(Object result) {
        resumeWith(result);
    }

    static <T> l_2<T> of(final CancellableContinuation<T> continuation) {
        return new l_2<T>() {
            @Override
            public boolean isActive() {
                return continuation.isActive();
            }

            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    final class StateReader {
        StateReader() {
        }

        public Object get(l_2<?> continuation) {
            return continuation.isActive() ? l0_2.ACTIVE : null;
        }
    }
}
