// Stands for kotlin.coroutines.SafeContinuation (kotlin-stdlib), under the name the decompiled code uses.
// g(value) = resumeWith(value), a() = getOrThrow().
package X5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class j_2 implements c_2<Object> {
    private final SafeContinuation<Object> continuation;

    public j_2(Continuation delegate) {
        this.continuation = new SafeContinuation<Object>(delegate);
    }

    public void g(Object result) {
        continuation.resumeWith(result);
    }

    public Object a() {
        return continuation.getOrThrow();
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
