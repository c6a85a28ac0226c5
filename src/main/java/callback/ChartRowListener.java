package callback;

import android.view.View;

/**
 * Data binding's generated OnClickListener.Listener of the knitting row layouts. The bindings
 * implement its method under the name R8 gave it there, scrollToCurrentRow(sourceId).
 */
public interface ChartRowListener extends app.ui.callback.ChartRowListener {
    void scrollToCurrentRow(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId, View view) {
        scrollToCurrentRow(sourceId);
    }
}
