// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): the owned products.
// TEST HOOK: a test (package com.android.billingclient.api) may add a product id to ownedProducts to
// make queryPurchasesAsync report it as bought and acknowledged. App code never touches this class.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class StandInStore {
    /** Product ids a test declares bought. Empty by default: everyone is unpaid. */
    static final Set<String> ownedProducts = new CopyOnWriteArraySet<>();

    private StandInStore() {
    }

    static List<Purchase> ownedPurchases(String packageName) {
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : ownedProducts) {
            String json = "{\"orderId\":\"stand-in." + productId + "\",\"packageName\":\"" + packageName
                    + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":0,\"purchaseState\":0"
                    + ",\"purchaseToken\":\"stand-in-token." + productId + "\",\"acknowledged\":true}";
            try {
                purchases.add(new Purchase(json, ""));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }
}
