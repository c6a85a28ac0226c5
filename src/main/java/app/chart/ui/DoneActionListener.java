/*
 * Runs the stored action when the keyboard's Done action fires and consumes the event.
 */
package app.chart.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final n.b_2 action;

    public DoneActionListener(n.b_2 action) {
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // 6 is IME_ACTION_DONE; any other action id returns false and stays unhandled.
        if(actionId == 6) {
            this.action.a();
            return true;
        }

        return false;
    }
}
