package app.ui.callback;

import android.view.View;

/**
 * Data binding's generated OnClickListener: a click on the view reports the binding's source id
 * to the listener.
 */
public class RadioClickHandler implements View.OnClickListener {
    public final ChartRowListener listener;
    public final int sourceId;

    public RadioClickHandler(ChartRowListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener._internalCallbackOnClick(this.sourceId, view);
    }
}
