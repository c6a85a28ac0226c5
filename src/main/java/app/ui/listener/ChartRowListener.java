package app.ui.listener;

import android.view.View;

/**
 * Data binding's generated OnClickListener.Listener (_internalCallbackOnClick), under the name
 * RadioGroupBinding implements it by: a click reports the source id of the clicked view.
 */
public interface ChartRowListener extends app.ui.callback.ChartRowListener {
    void onRadioClick(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId, View view) {
        onRadioClick(sourceId);
    }
}
