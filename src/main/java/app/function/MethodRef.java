/*
 * Runs a bound no-argument method chosen by kind: the constructor hands arity, receiver and
 * signature to FunctionReferenceImpl, and invoke() delegates to a(), which casts the bound
 * receiver, calls the method and returns Unit.
 */
package app.function;

import app.chart.ProjectOrChartPagingSource;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound no-argument method references (R8 merged them into one class; kind picks the method):
 * kind 10 is ProjectOrChartPagingSource.invalidate().
 */
public final class MethodRef extends FunctionReferenceImpl implements f6.a_2 {
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 10:
                ((ProjectOrChartPagingSource) getBoundReceiver()).invalidate();
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind but 10 fails here, so a wrong kind throws only when invoked, not when
                // built.
                throw new IllegalStateException("Unknown method reference kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        return a();
    }
}
