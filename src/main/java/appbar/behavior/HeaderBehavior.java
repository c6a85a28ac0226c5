/*
 * Touch handling for a header view in a CoordinatorLayout. onInterceptTouchEvent decides on
 * ACTION_DOWN whether a drag may start, and claims the gesture once the finger moves past touch
 * slop. onTouchEvent then moves the header by each move delta through setHeaderTopBottomOffset and
 * flings it with an OverScroller on release. Both methods share the active pointer id, last Y,
 * dragging flag and a VelocityTracker that is fed events and recycled when the gesture ends. The
 * code casts itself to AppBarLayout.BaseBehavior and the child to AppBarLayout, so both must be of
 * those types.
 */
package appbar.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderBehavior extends ViewOffsetBehavior {

    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId;
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    public int lastMotionY;
    /**
     * -1 until the first intercepted event loads the scaled touch slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    public FlingRunnable flingRunnable;
    public OverScroller scroller;

    public abstract int getTopOffset();

    /**
     * Takes the coordinator, the header, a target offset and a minimum and maximum;
     * scrollUnbounded passes the whole int range as bounds.
     */
    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    public final void scrollUnbounded(CoordinatorLayout coordinatorLayout, View view, int i) {
        setHeaderTopBottomOffset(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int pointerIndex;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        int action = motionEvent.getActionMasked();
        // ACTION_MOVE while already dragging intercepts only once the tracked pointer passes the
        // slop since the last stored Y. Example: slop 8 and a move from 100 to 110 intercepts and
        // stores 110.
        if (action == 2 && this.isDragging) {
            int i = this.activePointerId;
            // A missing pointer id, or a pointer no longer in the event, returns false right away,
            // before the tracker sees the event.
            if (i == -1 || (pointerIndex = motionEvent.findPointerIndex(i)) == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // ACTION_DOWN clears the tracked pointer and checks again whether a drag can start here.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) view;
            boolean z = false;
            // Dragging is only possible while the tracked scrolling child is shown and scrolled to its top
            boolean canDrag = true;
            Reference reference = baseBehavior.n;
            if (reference != null) {
                View view2 = (View) reference.get();
                // A cleared, hidden or not-at-top scrolling child blocks dragging. When there is
                // no reference at all, dragging stays allowed.
                if (view2 == null || !view2.isShown() || view2.canScrollVertically(-1)) {
                    canDrag = false;
                }
            }
            // The touch point must also lie inside the header.
            if (canDrag && coordinatorLayout.isPointInChildBounds(view, x, y2)) {
                z = true;
            }
            this.isDragging = z;
            if (z) {
                this.lastMotionY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and intercepts at once, so the header
                // can be caught mid-fling.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            return false;
        }
        // Records each intercepted event so the release velocity covers the whole gesture.
        // Interception happens only in the two cases above.
        velocityTracker.addMovement(motionEvent);
        return false;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int pointerIndex;
        int actionIndex;
        int i = 0;
        switch (motionEvent.getActionMasked()) {
            // ACTION_UP: with no tracker there is no fling, and the event is consumed only if a
            // drag was active.
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker == null) {
                    i = 0;
                } else {
                    velocityTracker.addMovement(motionEvent);
                    // Computes velocity in pixels per second and reads it for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    // The fling range runs from minus the total scroll range up to 0.
                    int totalScrollRange = -appBarLayout.getTotalScrollRange();
                    FlingRunnable flingRunnable = this.flingRunnable;
                    // Cancels any earlier fling so only one runnable drives the scroller.
                    if (flingRunnable != null) {
                        view.removeCallbacks(flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(view.getContext());
                    }
                    // Vertical-only fling that starts from the current offset; x stays at 0.
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                    // If the fling has frames left, a FlingRunnable posted for the next animation
                    // frame continues it. Otherwise G is called at once, and e also when n0 is
                    // true.
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable flingRunnable2 = new FlingRunnable(this, coordinatorLayout, view, 0);
                        this.flingRunnable = flingRunnable2;
                        view.postOnAnimation(flingRunnable2);
                    } else {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
                        baseBehavior.G(coordinatorLayout, appBarLayout);
                        if (appBarLayout.n0) {
                            appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                        }
                    }
                    // Marks the release as consumed because a fling or settle was started.
                    i = 1;
                }
                // End of gesture: reset the state and recycle the tracker. The field is nulled
                // because a recycled tracker must not be used again.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                // ACTION_MOVE: if the active pointer is gone, returns false before the tracker
                // sees the event.
                pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(pointerIndex);
                // The delta is positive when the finger moves up. Example: last Y 300 and now 280
                // give 20, so a top offset of 0 targets -20, moving the header up.
                int i3 = this.lastMotionY - y;
                this.lastMotionY = y;
                AppBarLayout appBarLayout2 = (AppBarLayout) view;
                // The lower bound is minus the down nested scroll range plus the top inset; the
                // upper bound is 0.
                int i4 = -appBarLayout2.getDownNestedScrollRange();
                int topInset = appBarLayout2.getTopInset() + i4;
                setHeaderTopBottomOffset(coordinatorLayout, view, getTopOffset() - i3, topInset, 0);
                i = 0;
                break;
            // ACTION_CANCEL: same reset as release, with no fling.
            case 3:
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker22 = this.velocityTracker;
                if (velocityTracker22 != null) {
                    velocityTracker22.recycle();
                    this.velocityTracker = null;
                }
                break;
            // ACTION_POINTER_UP passes tracking to the pointer at index 1 if index 0 lifted,
            // otherwise to index 0. Last Y is rebased to that pointer, rounded, so the next move
            // has no jump.
            case 6:
                int actionIndex2 = motionEvent.getActionIndex();
                if (actionIndex2 == 0) {
                    actionIndex = 1;
                } else {
                    actionIndex = 0;
                }
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                this.lastMotionY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                i = 0;
                break;
            default:
                i = 0;
                break;
        }
        // After release or cancel the tracker is already null, so this records only events of an
        // ongoing gesture.
        VelocityTracker velocityTracker222 = this.velocityTracker;
        if (velocityTracker222 != null) {
            velocityTracker222.addMovement(motionEvent);
        }
        // Consumed while dragging, or when a fling was started on this event.
        if (!this.isDragging) {
            if (!(i != 0)) {
                return false;
            }
        }
        return true;
    }

    public HeaderBehavior() {
    }

    public HeaderBehavior(int i) {
        super(i);
    }
}
