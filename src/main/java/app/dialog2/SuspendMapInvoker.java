/*
 * Puts the incoming value into one half of the pair in scope.C, the first for kind 0 and the
 * second otherwise, maps the new pair through delegate and passes the result to lifecycle.k.
 */
package app.dialog2;

import androidx.lifecycle.E_2;

public final class SuspendMapInvoker implements f6.c_2 {
    public final int kind;
    public final g6.u_2 scope;
    public final E_2 lifecycle;
    public final f6.c_2 delegate;

    public SuspendMapInvoker(g6.u_2 scope, E_2 lifecycle, f6.c_2 delegate, int kind) {
        this.kind = kind;

        this.scope = scope;
        this.lifecycle = lifecycle;
        this.delegate = delegate;
    }

    @Override
    public Object i(Object obj) {
        final int n = this.kind;
        if (n != 0) {
            final T5.g_2 c = new T5.g_2(((T5.g_2) this.scope.C).C, obj);
            this.scope.C = c;
            // delegate gets the whole updated pair, not just obj, e.g. (a, x) after (a, b) with
            // obj x.
            final Object i = this.delegate.i(c);
            this.lifecycle.k(i);
            return T5.p_2.a;
        } else {
            final T5.g_2 c2 = new T5.g_2(obj, ((T5.g_2) this.scope.C).X);
            this.scope.C = c2;
            final Object i2 = this.delegate.i(c2);
            this.lifecycle.k(i2);
            return T5.p_2.a;
        }
    }
}
