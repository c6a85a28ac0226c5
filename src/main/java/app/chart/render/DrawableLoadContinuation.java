/*
 * Coroutine body, run by ChartDrawable.renderInBackground, that rasterizes the drawable's picture
 * cache and completes with Unit. invoke builds a fresh instance through j and runs it by calling m
 * with Unit.
 */
package app.chart.render;

import Z5.i_2;

import app.velberel.util.StitchUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DrawableLoadContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final ChartDrawable drawable;

    public DrawableLoadContinuation(ChartDrawable chartDrawable, Continuation continuation) {
        super(2, continuation);
        this.drawable = chartDrawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableLoadContinuation) j((Continuation) obj2, (CoroutineScope) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new DrawableLoadContinuation(this.drawable, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // rasterize runs only if StitchUtils.throwIfFailed returns for the incoming result.
        StitchUtils.throwIfFailed(obj);
        this.drawable.pictureCache.rasterize();
        return Unit.INSTANCE;
    }
}
