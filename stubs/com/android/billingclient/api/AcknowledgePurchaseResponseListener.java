// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): acknowledge result.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
