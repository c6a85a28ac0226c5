package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.billing.UpgradeViewModel;

/**
 * Views and variables of the upgrade content (content_upgrade_activity): the product title and the
 * upgrade button; variables viewModel (UpgradeViewModel, whose events LiveData is local field 0)
 * and handler (the click handler of the button).
 */
public abstract class AbstractActionBarBinding extends ContentUpgradeBinding {
    public final TextView titleText;
    public final Button actionButton;
    /** The title view under the name DataBinderMapperImpl uses. */
    public final TextView textView;
    /** The upgrade button under the name DataBinderMapperImpl uses. */
    public final Button button;
    public UpgradeViewModel viewModel;
    public app.result.ResultHolder handler;

    protected AbstractActionBarBinding(Y1.d_2 bindingComponent, View root, TextView titleText, Button actionButton) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.textView = titleText;
        this.button = actionButton;
    }
}
