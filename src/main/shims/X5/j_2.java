// Stands for kotlin.coroutines.SafeContinuation (kotlin-stdlib), under the name the decompiled code uses.
// g(value) = resumeWith(value), a() = getOrThrow().
package X5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class j_2 extends continuations.ForwardingContinuation<Object> implements c_2<Object> {
    private final SafeContinuation<Object> continuation;

    public j_2(Continuation delegate) {
        this(new SafeContinuation<Object>(delegate));
    }

    private j_2(SafeContinuation<Object> continuation) {
        super(continuation);
        this.continuation = continuation;
    }

    public void g(Object result) {
        continuation.resumeWith(result);
    }

    public Object a() {
        return continuation.getOrThrow();
    }
}
