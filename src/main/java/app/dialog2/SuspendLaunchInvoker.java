/*
 * Takes a new value, stores it in one half of the pair held in scope.C, and hands p6.A_2.r a block
 * that runs a LiveDataForwarder (kind 0) or a LiveDataCollector (other kinds), built from the
 * lifecycle, continuation and scope.
 */
package app.dialog2;

import androidx.lifecycle.E_2;

public final class SuspendLaunchInvoker implements f6.c_2 {
    public final int kind;
    public final g6.u_2 scope;
    public final k2.a_2 source;
    public final p6.u_2 target;
    public final E_2 lifecycle;
    public final f6.e_2 continuation;

    public SuspendLaunchInvoker(g6.u_2 scope, k2.a_2 source, p6.u_2 target, E_2 lifecycle, f6.e_2 continuation, int kind) {
        this.kind = kind;

        this.scope = scope;
        this.source = source;
        this.target = target;
        this.lifecycle = lifecycle;
        this.continuation = continuation;
    }

    @Override
    public Object i(Object obj) {
        final int kind = this.kind;
        if (kind != 0) {
            // A fresh pair replaces scope.C, which must already hold a T5.g_2: from (a, b) and obj
            // x it becomes (a, x).
            this.scope.C = new T5.g_2(((T5.g_2) this.scope.C).C, obj);
            LiveDataCollector collector = new LiveDataCollector(this.lifecycle, continuation, this.scope);
            p6.A_2.r(source, target, (s, c) -> collector.collect((kotlin.coroutines.Continuation) c), 2);
            return T5.p_2.a;
        } else {
            // Kind 0 replaces the first half instead, so (a, b) becomes (x, b).
            this.scope.C = new T5.g_2(obj, ((T5.g_2) this.scope.C).X);
            LiveDataForwarder forwarder = new LiveDataForwarder(this.lifecycle, continuation, this.scope);
            p6.A_2.r(source, target, (s, c) -> forwarder.forward((kotlin.coroutines.Continuation) c), 2);
            return T5.p_2.a;
        }
    }
}
