/*
 * Click listener that closes the given SelectColorActivity by calling finish. Both kind values
 * lead to the same finish call, so kind does not change the outcome.
 */
package app.editor2;

import android.view.View;

import com.landanor.velberel.edit.SelectColorActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final SelectColorActivity activity;
    public final int kind;

    public CloseClickListener(SelectColorActivity selectColorActivity, int kind) {
        this.kind = kind;
        this.activity = selectColorActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectColorActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultIndex = SelectColorActivity.DEFAULT_INDEX;
                // finish only ends the activity; this listener sets no result before calling it.
                activity.finish();
                return;
            default:
                int defaultIndex2 = SelectColorActivity.DEFAULT_INDEX;
                activity.finish();
                return;
        }
    }
}
