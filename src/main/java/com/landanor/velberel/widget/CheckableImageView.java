/*
 * Image view that carries a checked flag, adds the checked state to its drawable state so that
 * stateful drawables can show it, and keeps the flag across instance-state save and restore.
 * setChecked is the path that changes the flag from toggle and restore. It refreshes the drawable
 * state, which calls back into onCreateDrawableState.
 */
package com.landanor.velberel.widget;

import app.chart.ui.ChartSavedState;
import app.chart.ui.ChartUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public final class CheckableImageView extends AppCompatImageView implements Checkable {
    public boolean checked;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change, so repeated calls neither refresh the drawable state nor
        // send accessibility events.
        if (checked != this.checked) {
            this.checked = checked;

            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the checked state that is merged in below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, ChartUtils.CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable parentState = super.onSaveInstanceState();

        boolean checked = this.checked;

        // Wraps the parent's state so that the flag travels with it.
        ChartSavedState state = new ChartSavedState(parentState);
        state.checked = checked;

        return state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        ChartSavedState savedState = (state instanceof ChartSavedState) ? (ChartSavedState) state : null;
        // Any other state type is ignored entirely, including the parent's part of it.
        if (savedState == null) return;

        super.onRestoreInstanceState(savedState.getSuperState());

        boolean checked = savedState.checked;
        setChecked(checked);
    }

    /**
     * Pushes the current drawable state, including the checked state, to the drawable.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable drawable = getDrawable();
        if (drawable != null) {
            // setState returns true only when the drawable changed, so a redraw happens only in
            // that case.
            if (drawable.isStateful() && drawable.setState(getDrawableState())) {
                invalidateDrawable(drawable);
            }
        }
    }
}
