/*
 * Lays out a scrolling view below the dependency picked by AppBarLayout.ScrollingViewBehavior.z in
 * a CoordinatorLayout. m measures the view tall enough to fill the parent plus the header's scroll
 * range. layoutChild places it at the dependency's bottom using margins, padding, insets and
 * gravity, then shifts it up by an overlap that getOverlapOffset scales with the header's top
 * offset. verticalOffset keeps the gap between the placed top and the dependency's bottom.
 */
package appbar.behavior;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class ScrollingViewBehavior extends ViewOffsetBehavior {
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalOffset = 0;
    /**
     * Largest overlap in pixels; zero turns overlap off.
     */
    public int overlapPixels;

    public ScrollingViewBehavior() {
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean m(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        AppBarLayout findFirstAppBarLayout;
        // Only match_parent (-1) and wrap_content (-2) heights are handled here. A fixed height,
        // or having no dependency, returns false and leaves measuring to the default.
        int i4 = view.getLayoutParams().height;
        if ((i4 != -1 && i4 != -2) || (findFirstAppBarLayout = AppBarLayout.ScrollingViewBehavior.z(coordinatorLayout.getDependencies(view))) == null) {
            return false;
        }
        int size = View.MeasureSpec.getSize(i3);
        // A positive available height grows by the inset values from d and a when the header fits
        // system windows; without a positive height, the parent's current height is used.
        if (size > 0) {
            if (findFirstAppBarLayout.getFitsSystemWindows()) {
                WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    int inset = lastWindowInsets.d();
                    size += lastWindowInsets.a() + inset;
                }
            }
        } else {
            size = coordinatorLayout.getHeight();
        }
        // Adds the total scroll range so the view can still fill the space as the header scrolls
        // away. Example: space 1000, range 200 and header height 300 give 900 outside the
        // SearchBar case.
        int totalScrollRange = findFirstAppBarLayout.getTotalScrollRange() + size;
        int measuredHeight = findFirstAppBarLayout.getMeasuredHeight();
        // The SearchBar behavior keeps the header height in the measured size and translates the
        // view up by it instead.
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            view.setTranslationY(-measuredHeight);
        } else {
            view.setTranslationY(0.0f);
            totalScrollRange -= measuredHeight;
        }
        // match_parent is measured in EXACTLY mode and wrap_content in AT_MOST mode.
        coordinatorLayout.r(view, i, i2, View.MeasureSpec.makeMeasureSpec(totalScrollRange, i4 == -1 ? 1073741824 : Integer.MIN_VALUE));
        return true;
    }

    @Override // appbar.behavior.ViewOffsetBehavior
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View findFirstDependency = AppBarLayout.ScrollingViewBehavior.z(coordinatorLayout.getDependencies(view));
        if (findFirstDependency != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            int paddingLeft = coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin;
            int bottom = findFirstDependency.getBottom() + layoutParams.topMargin;
            int width = (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin;
            // The bottom adds the dependency's bottom to the parent height, so the available
            // rectangle reaches below the parent by that amount.
            int bottom2 = ((coordinatorLayout.getHeight() + findFirstDependency.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin;
            Rect rect = this.childRect;
            rect.set(paddingLeft, bottom, width, bottom2);
            WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            if (lastWindowInsets != null) {
                // Horizontal insets from b and c narrow the rectangle only when the parent fits
                // system windows and the child does not.
                if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                    rect.left = lastWindowInsets.b() + rect.left;
                    rect.right -= lastWindowInsets.c();
                }
            }
            int i2 = layoutParams.c;
            // A zero gravity is replaced by a default value before Gravity.apply places the
            // measured view inside the rectangle.
            if (i2 == 0) {
                i2 = 8388659;
            }
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            Rect rect2 = this.outRect;
            Gravity.apply(i2, measuredWidth, measuredHeight, rect, rect2, i);
            int overlapOffset = getOverlapOffset(findFirstDependency);
            // The overlap moves top and bottom by the same amount, so the height is kept.
            view.layout(rect2.left, rect2.top - overlapOffset, rect2.right, rect2.bottom - overlapOffset);
            this.verticalOffset = rect2.top - findFirstDependency.getBottom();
            return;
        }
        // With no dependency the parent lays out the view normally and the offset resets to 0.
        coordinatorLayout.onLayoutChild(view, i);
        this.verticalOffset = 0;
    }

    public final int getOverlapOffset(View view) {
        if (this.overlapPixels == 0) {
            return 0;
        }
        float f = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).a;
            int topOffset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).getTopOffset() : 0;
            // Scale f is 1 + topOffset / (total range - pre-scroll range). Example: range 200,
            // pre-scroll 0 and topOffset -50 give 0.75, so 40 overlap pixels become 30. f stays 0
            // when a positive pre-scroll range is at least total plus topOffset, or when the
            // difference is zero.
            if ((downNestedPreScrollRange == 0 || totalScrollRange + topOffset > downNestedPreScrollRange) && (totalScrollRange -= downNestedPreScrollRange) != 0) {
                f = (((float) topOffset) / totalScrollRange) + 1.0f;
            }
        }
        int i = this.overlapPixels;
        // Clamped to 0..overlapPixels, so a topOffset outside the range cannot overshoot.
        return MathUtils.clamp((int) (f * i), 0, i);
    }

    public ScrollingViewBehavior(int i) {
        super(i);
    }
}
