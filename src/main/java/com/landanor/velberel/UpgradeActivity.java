/*
 * onCreate wires the screen in one pass. It fetches the view model and inflates the data-bound
 * layout, handing it the view model and a ResultHolder. It makes the toolbar the action bar with
 * an up arrow and observes the billing manager's upgradeStatus. It then starts a BillingQueryTask
 * coroutine on the activity's lifecycle scope. The three getters supply the product id, the in-app
 * product type and the screen title as strings.
 */
package com.landanor.velberel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;

import app.actions.ActionFunction;
import app.billing.BillingQueryTask;
import app.billing.UpgradeViewModel;
import app.provider.RoomHelper;
import app.ui.binding.UpgradeToolbarBinding;
import app.velberel.ui.ChartClickHandler;
import app.velberel.ui.ForwardingWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The ad-free upgrade: shows the product found by billing and starts the purchase flow from its
 * button (the binding's handler). While a purchase is pending a progress shows and the button is
 * disabled; once the upgrade is bought the screen closes.
 */
public final class UpgradeActivity extends AppCompatActivity {
    /** Read by the status observer (ActionFunction kind 6) only. */
    public static final int DEFAULT_VALUE = 0;

    public UpgradeToolbarBinding binding;
    public UpgradeViewModel viewModel;

    public final String getProductId() {
        return "adfree_upgrade";
    }

    public final String getPlanName() {
        // INAPP marks a one-time purchase rather than a subscription.
        return BillingClient.ProductType.INAPP;
    }

    public final String getLabel() {
        // After onCreate's setTitle this is the upgrade_title text; String.valueOf turns a null
        // title into the string "null".
        return String.valueOf(getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpgradeViewModel viewModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
        this.viewModel = viewModel;

        UpgradeToolbarBinding binding = (UpgradeToolbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_activity);
        this.binding = binding;
        // Without a lifecycle owner the binding would not follow LiveData changes in the bound
        // objects.
        binding.setLifecycleOwner(this);
        binding.setListenerState(viewModel);
        binding.setViewModel(new app.holders.ResultHolder(0, this));

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.upgrade_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new ChartClickHandler(9, this));

        RoomHelper.billingManager(this).upgradeStatus.observe(this, new ForwardingWrapper(new ActionFunction(6, this), 0));

        // The lifecycle scope cancels the query when the activity is destroyed, and LiveData
        // likewise drops the observer above then, since it is tied to this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new BillingQueryTask(viewModel).run(continuation));
    }
}
