/*
 * Two-argument suspend lambda that returns whatever shape.invoke() gives for the
 * DelegatingDrawable it holds. invoke builds a fresh instance bound to the given continuation
 * through create, then runs it at once with Unit.
 */
package app.chart.render;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DrawableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DelegatingDrawable drawable;

    public DrawableCoroutine(DelegatingDrawable delegatingDrawable, Continuation continuation) {
        super(2, continuation);
        this.drawable = delegatingDrawable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawableCoroutine(this.drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Finishes in one step with no suspension point; the incoming result argument is not read.
        return this.drawable.shape.invoke();
    }
}
