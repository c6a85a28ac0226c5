/*
 * Turns a press and release into a tap. The down position is remembered, and a release close to it
 * passes the press coordinates to the handler.
 */
package app.chart.ui;

import android.view.MotionEvent;
import android.view.View;

import app.settings.ChartEditLambda;

public final class ChartTouchListener implements View.OnTouchListener {

    public final ChartEditLambda tapHandler;
    public float downX;
    public float downY;

    public ChartTouchListener(ChartEditLambda tapHandler) {
        this.tapHandler = tapHandler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Integer action = null;

        if(event != null) {
            action = event.getAction();
        }

        // Action 0 is ACTION_DOWN: store the press point and consume it so the release is
        // delivered to this listener too.
        if(action != null && action.intValue() == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
            return true;
        }

        // Only ACTION_UP, value 1, goes on; moves and any other action are left unhandled.
        if(action == null || action.intValue() != 1) {
            return false;
        }

        // a release within 10px of the press counts as a tap
        boolean isTapped = Math.abs(this.downX - event.getX()) < 10.0f && Math.abs(this.downY - event.getY()) < 10.0f;
        if(isTapped) {
            // The press point is reported, not the release point: a press at (100, 50) and a
            // release at (108, 55) give a tap at (100, 50).
            Float x = this.downX;
            Float y = this.downY;
            this.tapHandler.e(x, y);
        }

        return true;
    }
}
