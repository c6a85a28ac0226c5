package app.ui.binding;

import android.view.View;

import app.billing.UpgradeViewModel;

/**
 * Binding of the included content_upgrade_activity layout, as the upgrade screen binding sees it:
 * its viewModel variable is the click handler of the content, its listenerState the upgrade view
 * model.
 */
public abstract class ContentUpgradeBinding extends Y1.m_2 {
    protected ContentUpgradeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setViewModel(UpgradeViewModel viewModel);

    public abstract void setHandler(app.result.ResultHolder handler);

    /** The outer binding's viewModel (the click handler) becomes this binding's handler. */
    public final void setViewModel(app.holders.ResultHolder handler) {
        setHandler(handler);
    }

    /** The outer binding's listenerState (the upgrade view model) becomes this binding's view model. */
    public final void setListenerState(UpgradeViewModel viewModel) {
        setViewModel(viewModel);
    }
}
