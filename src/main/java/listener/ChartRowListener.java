package listener;

/**
 * Data binding's generated OnClickListener.Listener as the region tool's binding implements it:
 * onClick(sourceId) is the binding's _internalCallbackOnClick.
 */
public interface ChartRowListener extends app.ui.callback.ChartRowListener {
}
