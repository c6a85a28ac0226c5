/*
 * Continuation whose m stores the resumed value, sets the top bit of flags, then calls delegate.c
 * again with null and this continuation.
 */
package app.editor;

public final class InvokeSuspendContinuation extends Z5.c_2 {
    public c0.g_2 inner;
    public g6.u_2 state;
    public Object result;
    public int flags;
    public final c0.g_2 delegate;

    public InvokeSuspendContinuation(final c0.g_2 delegate, final X5.c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.c(null, this);
    }
}
