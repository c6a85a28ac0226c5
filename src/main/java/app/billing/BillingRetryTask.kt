/*
 * Queries the billing manager's in-app purchases and hands that list straight to its purchase
 * handler.
 */
package app.billing

class BillingRetryTask(private val billingClient: BillingManager) {
    suspend fun run() {
        val purchases = BillingManager.queryInAppPurchases(billingClient)
        BillingManager.handlePurchases(billingClient, purchases)
    }
}
