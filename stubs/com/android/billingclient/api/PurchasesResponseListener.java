// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): purchase query result.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
