/*
 * Attach-state listener whose kind decides how it reacts when its view leaves the window;
 * attaching does nothing for any kind. For kind 0 it unregisters from a ShaderView and stops and
 * clears the fling animator of the ChartGestureHandler held in extra. For kind 1 it only
 * unregisters from its view, and other kinds ignore detach.
 */
package chart.preview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.landanor.shaderview.ShaderView;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    // 0: shader view animation, 1: composition, 2: fragment view
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * target and extra are typed Object so that one class can carry the objects each kind needs.
     * The casts in onViewDetachedFromWindow must match the kind, or they throw.
     */
    public ViewAttachListener(int kind, View view, Object extra) {
        this.kind = kind;
        this.target = view;
        this.extra = extra;
    }

    private void updateHook(View v) {
    }

    private void attachHook(View v) {
    }

    private void detachHook(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ShaderView) this.target).removeOnAttachStateChangeListener(this);
                // For kind 0, extra must be a ChartGestureHandler or this cast throws
                // ClassCastException.
                ChartGestureHandler controller = (ChartGestureHandler) this.extra;
                ValueAnimator animator = controller.getFlingAnimator();
                if (animator != null) {
                    animator.cancel();
                }
                // The reference is cleared even when no animator was running, so the handler holds
                // no animator after detach.
                controller.setFlingAnimator(null);
                return;
            case 1:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    /** Shader view variant (kind 0): ends the handler's fling when the view leaves the window. */
    public ViewAttachListener(ShaderView view, ChartGestureHandler handler) {
        this(0, view, handler);
    }
}
