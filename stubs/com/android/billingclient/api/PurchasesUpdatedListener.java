// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): purchase updates (never
// called by the stand-in, since no purchase flow completes).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
