/*
 * Base for bindings of a screen with a MaterialToolbar, holding the ResultHolder and
 * UpgradeViewModel values that subclasses push into their content.
 */
package app.ui.binding;

import android.view.View;

import app.billing.UpgradeViewModel;
import app.holders.ResultHolder;

public abstract class ToolbarBindingBase extends Y1.m_2 {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public ResultHolder viewModel;
    public UpgradeViewModel listenerState;

    public ToolbarBindingBase(Y1.d_2 component, View view, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(0, view, component);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ResultHolder viewModel);
}
