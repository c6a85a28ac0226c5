// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): the client behind
// BillingClient.newBuilder(). Listeners are called at once on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

final class StandInBillingClient extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    StandInBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        // Only in-app queries see StandInStore, so a subscription query always answers OK with no
        // purchases. Play Billing returns the user's subscriptions instead.
        if (ProductType.INAPP.equals(params.getProductType())) {
            purchases.addAll(StandInStore.purchases);
        }
        listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), purchases);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        // No store here: no product is offered.
        listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // While connected, any token gets OK, and nothing in StandInStore changes, so a purchase's
        // isAcknowledged keeps its JSON value. Play Billing instead records the acknowledgement
        // with the store.
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        listener.onAcknowledgePurchaseResponse(BillingResult.of(code, ""));
    }

    /** The answer to a query made while not connected. */
    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** The purchase flow never completes: no store UI, no purchase update. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Purchases are not available (stand-in).");
    }
}
