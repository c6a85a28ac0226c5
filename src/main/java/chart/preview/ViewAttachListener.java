package chart.preview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.landanor.shaderview.ShaderView;

import fragment.EffectsController;
import fragment.FragmentRegistry;
import fragment.FragmentStateHolder;

import runtime.CompositionHandle;

/**
 * One listener class covers three roles chosen by kind. Kinds 0 and 1 act only on detach, and kind
 * 2 acts only on attach.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    // 0: shader view animation, 1: composition, 2: fragment view
    public final int kind;
    public final Object target;
    public final Object extra;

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
                FragmentStateHolder stateHolder = (FragmentStateHolder) this.target;
                stateHolder.updateState();
                // After the fragment state is refreshed, all pending effects on the parent
                // container of the fragment's view are completed. That parent must be a ViewGroup.
                EffectsController.forContainer((ViewGroup) stateHolder.fragment.view.getParent(), ((FragmentRegistry) this.extra).controllerFactory).completeAll();
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ShaderView) this.target).removeOnAttachStateChangeListener(this);
                ShaderPreviewController controller = (ShaderPreviewController) this.extra;
                ValueAnimator animator = controller.animator;
                if (animator != null) {
                    animator.cancel();
                }
                controller.animator = null;
                return;
            case 1:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((CompositionHandle) this.extra).dispose();
                return;
            default:
                return;
        }
    }

    /**
     * Fragment variant: kind is fixed at 2, and target holds the state holder, not a view.
     */
    public ViewAttachListener(FragmentRegistry registry, FragmentStateHolder stateHolder) {
        this.kind = 2;
        this.extra = registry;
        this.target = stateHolder;
    }
}
