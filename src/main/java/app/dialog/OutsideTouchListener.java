/*
 * Turns touches on a dialog's decor view into outside touches for the dialog, unless they land
 * inside the content rectangle. The constructor captures the left and top insets and the scaled
 * window touch slop. onTouch then rebuilds the content bounds shifted by those insets on every
 * event. Touches inside return false, and any other touch is copied, adjusted and passed to
 * Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets touches on the dialog content through and hands every other touch to the dialog as an
 * outside touch.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;
    public final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        // Read once per listener, this is only used on API levels below 28 to push the forwarded
        // event beyond the slop.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);

        RectF contentBounds = new RectF(
                content.getLeft() + insetLeft,
                content.getTop() + insetTop,
                content.getLeft() + content.getWidth() + insetLeft,
                content.getTop() + content.getHeight() + insetTop
        );

        // Returning false leaves the event to normal view dispatch, so the content keeps receiving
        // its own touches.
        if (contentBounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // The copy is edited, so the caller's event object is never changed.
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older platforms: move the event just outside the touch slop so it counts as outside.
        if (Build.VERSION.SDK_INT < 28) {
            // This overwrites the action even when it was just set to ACTION_OUTSIDE; with a slop
            // of 16 the event lands at (-17, -17).
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            newEvent.setLocation(-1f * touchSlop - 1f, -1f * touchSlop - 1f);
        }

        v.performClick();

        return dialog.onTouchEvent(newEvent);
    }
}
