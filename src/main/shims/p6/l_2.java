// Stands for kotlinx.coroutines.CancellableContinuation (CancellableContinuationImpl) (kotlinx-coroutines-core), under the name the decompiled code uses.
// g(value) = resumeWith(value) (resume); g0.get(cont) reads the state: an l0_2 while the continuation
// is active. of() gives a real CancellableContinuation under this name.
package p6;

import kotlinx.coroutines.CancellableContinuation;

public interface l_2<T> extends kotlin.coroutines.Continuation<T> {
    StateReader g0 = new StateReader();

    boolean isActive();

    default void g(Object result) {
        resumeWith(result);
    }

    static <T> l_2<T> of(final CancellableContinuation<T> continuation) {
        return new Forwarding<T>(continuation);
    }

    /** The adapter of(): isActive() asks the real continuation, the rest forwards through ForwardingContinuation. */
    final class Forwarding<T> extends continuations.ForwardingContinuation<T> implements l_2<T> {
        private final CancellableContinuation<T> continuation;

        Forwarding(CancellableContinuation<T> continuation) {
            super(continuation);
            this.continuation = continuation;
        }

        @Override
        public boolean isActive() {
            return continuation.isActive();
        }
    }

    final class StateReader {
        StateReader() {
        }

        public Object get(l_2<?> continuation) {
            return continuation.isActive() ? l0_2.ACTIVE : null;
        }
    }
}
