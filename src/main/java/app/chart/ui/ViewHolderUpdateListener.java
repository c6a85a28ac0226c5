package app.chart.ui;

import android.animation.ValueAnimator;

import v2.l0_2;

/**
 * Update listener of the row fades of ItemFadeCallback: kind 0 fades a swiped row out, kind 1
 * fades it back in. Both apply the animated value as the alpha of the row's view.
 */
public final class ViewHolderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final l0_2 viewHolder;

    public ViewHolderUpdateListener(int kind, l0_2 viewHolder) {
        this.kind = kind;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        viewHolder.itemView.setAlpha(alpha);
    }
}
