/*
 * Behavior base that keeps an offset on its child that survives layout, through a
 * ViewOffsetHelper. onLayoutChild lets layoutChild place the view, records the new top and left in
 * the helper, then reapplies the helper's offset so a layout pass does not wipe it. A nonzero
 * pendingOffset replaces the helper's offset once and is then cleared.
 */
package appbar.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public int pendingOffset = 0;
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        // The layout position is captured again after every layout, so the offset is applied
        // relative to where layout put the view.
        viewOffsetHelper.layoutTop = ((View) viewOffsetHelper.view).getTop();
        viewOffsetHelper.layoutLeft = ((View) viewOffsetHelper.view).getLeft();
        this.offsetHelper.applyOffsets();
        int i2 = this.pendingOffset;
        if (i2 == 0) {
            return true;
        }
        ViewOffsetHelper pendingHelper = this.offsetHelper;
        // Applies the pending value only if it differs, then clears it so later layouts keep the
        // helper's own offset.
        if (pendingHelper.offset != i2) {
            pendingHelper.offset = i2;
            pendingHelper.applyOffsets();
        }
        this.pendingOffset = 0;
        return true;
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        // Returns 0 before the first layout, while no helper exists.
        return viewOffsetHelper != null ? viewOffsetHelper.offset : 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View v, int i) {
        coordinatorLayout.onLayoutChild(v, i);
    }

    public ViewOffsetBehavior(int i) {
    }
}
