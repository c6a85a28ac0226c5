// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): connection listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
