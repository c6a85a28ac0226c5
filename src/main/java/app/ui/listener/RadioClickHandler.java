package app.ui.listener;

/**
 * Data binding's generated OnClickListener under the name RadioGroupBinding uses: a click on the view reports
 * the binding's source id to the listener.
 */
public final class RadioClickHandler extends app.ui.callback.RadioClickHandler {
    public RadioClickHandler(ChartRowListener listener, int sourceId) {
        super(listener, sourceId);
    }
}
