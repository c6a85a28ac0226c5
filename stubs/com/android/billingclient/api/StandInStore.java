// Stand-in for Play Billing (com.android.billingclient:billing; outside service, answers "unpaid"): the store's purchases.
// TEST HOOK: the list is empty, so everyone is unpaid; only a test (src/test, through TestApp) adds a
// purchase to it. App code never touches this class.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInStore {
    /** The purchases queryPurchasesAsync reports. Empty unless a test adds one. */
    static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private StandInStore() {
    }
}
