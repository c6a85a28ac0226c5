package app.chart.render;

import android.os.Handler;
import android.os.Looper;

import Z5.i_2;

import app.velberel.util.StitchUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that ChartDrawable starts when its cache is empty: rasterizes the picture cache
 * in the background, then runs the task (the redraw) on the main thread.
 */
public final class PictureDrawContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final ChartPictureCache cache;
    public final ChartTaskFunction task;

    public PictureDrawContinuation(ChartPictureCache cache, ChartTaskFunction task, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureDrawContinuation) j((Continuation) obj2, (CoroutineScope) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new PictureDrawContinuation(this.cache, this.task, continuation);
    }

    @Override
    public final Object m(Object obj) {
        StitchUtils.throwIfFailed(obj);
        this.cache.rasterize();
        new Handler(Looper.getMainLooper()).post(this.task::invoke);
        return Unit.INSTANCE;
    }
}
