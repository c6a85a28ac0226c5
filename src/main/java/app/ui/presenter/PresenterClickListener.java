package app.ui.presenter;

import android.view.View;

import app.presenter.Presenter;

/**
 * Data binding's generated click listener of the chart size row (CropSizeBinding, id 8): a click
 * on the size-limit caption or its icon goes to the presenter.
 */
public final class PresenterClickListener implements View.OnClickListener {
    public final int id;
    public Presenter target;

    public PresenterClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        this.target.onSizeLimitClick(view);
    }
}
