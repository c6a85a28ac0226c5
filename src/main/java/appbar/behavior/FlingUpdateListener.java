package appbar.behavior;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import chart.preview.ChartGestureHandler;

import kotlin.jvm.internal.Ref;

/**
 * Moves the preview chart on each frame of a fling: the chart travels by velocity times the time
 * since the previous frame, and the velocity decays by the handler's friction every frame. The
 * fling stops once both velocities fall below the handler's minimum.
 */
public final class FlingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /** Time of the previous frame in ms (a Long), null before the first frame. */
    public final Ref.ObjectRef lastFrameTime;
    public final Ref.FloatRef velocityX;
    public final ChartGestureHandler handler;
    public final Ref.FloatRef velocityY;
    public final ValueAnimator animator;

    public FlingUpdateListener(Ref.ObjectRef lastFrameTime, Ref.FloatRef velocityX, ChartGestureHandler handler, Ref.FloatRef velocityY, ValueAnimator animator) {
        this.lastFrameTime = lastFrameTime;
        this.velocityX = velocityX;
        this.handler = handler;
        this.velocityY = velocityY;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long now = SystemClock.uptimeMillis();
        Object last = lastFrameTime.element;
        lastFrameTime.element = now;
        if (last == null) {
            // The first frame only notes the time.
            return;
        }
        float seconds = (now - (Long) last) / 1000.0f;
        // Same directions as a scroll: x follows the finger, y is inverted (the origin is in
        // shader coordinates, which grow upwards).
        synchronized (handler.getShaderView().getUniformsLock()) {
            ChartGestureHandler.Companion.panChart(handler.getChartOrigin(), velocityX.element * seconds, -velocityY.element * seconds);
        }
        velocityX.element *= handler.getFriction();
        velocityY.element *= handler.getFriction();
        float min = handler.getMinFlingVelocity();
        if (Math.abs(velocityX.element) < min && Math.abs(velocityY.element) < min) {
            animator.cancel();
        }
    }
}
