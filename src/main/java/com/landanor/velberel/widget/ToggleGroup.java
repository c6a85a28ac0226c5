package com.landanor.velberel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import app.chart.ui.ToggleListener;

/**
 * A row of checkable children of which at most one is checked. Tapping an unchecked child checks
 * it, unchecks the others and reports the child's view id to the toggle listener.
 */
public class ToggleGroup extends LinearLayout {
    private ToggleListener onToggleChangeListener;

    private final View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View child) {
            toggle(child);
        }
    };

    public ToggleGroup(Context context) {
        super(context);
    }

    public ToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final ToggleListener getOnToggleChangeListener() {
        return onToggleChangeListener;
    }

    public final void setOnToggleChangeListener(ToggleListener listener) {
        this.onToggleChangeListener = listener;
    }

    /** The id of the checked child, or -1 (View.NO_ID) when none is checked. */
    public final int getCheckedId() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable && ((Checkable) child).isChecked()) {
                return child.getId();
            }
        }
        return View.NO_ID;
    }

    /** Checks the child with the given id and unchecks the others, without telling the listener. */
    public final void check(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child.getId() == id);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Checkable) {
            child.setOnClickListener(childClickListener);
            // Like a radio group with its first button checked: the first toggle starts checked.
            if (getCheckedId() == View.NO_ID) {
                ((Checkable) child).setChecked(true);
            }
        }
    }

    private void toggle(View child) {
        if (((Checkable) child).isChecked()) {
            return;
        }
        check(child.getId());
        ToggleListener listener = this.onToggleChangeListener;
        if (listener != null) {
            listener.onToggleSelected(this, child.getId());
        }
    }
}
