package app.ui.listener;

import android.view.View;

import app.result.ResultHolder;

/**
 * Data binding's generated click listener of the upgrade content (ActionBarBinding, id 7): a click
 * on the upgrade button goes to the handler, which starts the purchase flow.
 */
public final class PresenterClickListener implements View.OnClickListener {
    public final int id;
    public ResultHolder target;

    public PresenterClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        this.target.onClick(view);
    }
}
