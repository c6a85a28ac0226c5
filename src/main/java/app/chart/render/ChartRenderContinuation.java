/*
 * Coroutine body that calls a ChartTaskFunction once when it runs and completes with Unit. invoke
 * creates a fresh copy bound to the given continuation through j and starts it by calling m with
 * Unit.
 */
package app.chart.render;

import Z5.i_2;

import app.velberel.util.StitchUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChartRenderContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final ChartTaskFunction action;

    public ChartRenderContinuation(ChartTaskFunction chartTaskFunction, Continuation continuation) {
        super(2, continuation);
        this.action = chartTaskFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartRenderContinuation) j((Continuation) obj2, (CoroutineScope) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ChartRenderContinuation(this.action, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // The incoming result goes through StitchUtils.throwIfFailed first, so the action runs
        // only if that call returns.
        StitchUtils.throwIfFailed(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
