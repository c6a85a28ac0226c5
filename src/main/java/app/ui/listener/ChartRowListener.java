package app.ui.listener;

/**
 * Data binding's generated OnClickListener.Listener (_internalCallbackOnClick), under the name
 * RadioGroupBinding implements it by: a click reports the source id of the clicked view.
 */
public interface ChartRowListener {
    void onRadioClick(int sourceId);
}
