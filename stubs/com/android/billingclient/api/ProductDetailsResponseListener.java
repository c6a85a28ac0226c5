// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): product query result.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
