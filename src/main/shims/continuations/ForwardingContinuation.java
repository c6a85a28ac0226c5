// Support of the kotlin.coroutines.Continuation shims (no library class): the object that the of() adapters of
// X5.Continuation, X5.c_2, app.context.Continuation and continuations.ResumeHandle give (it fits all four
// names), also the base of X5.j_2 and of p6.l_2's adapter. It forwards to the continuation it wraps.
package continuations;

import kotlin.coroutines.CoroutineContext;

public class ForwardingContinuation<T> implements X5.Continuation<T>, X5.c_2<T>, app.context.Continuation<T>, ResumeHandle<T> {
    private final kotlin.coroutines.Continuation<T> continuation;

    public ForwardingContinuation(kotlin.coroutines.Continuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
