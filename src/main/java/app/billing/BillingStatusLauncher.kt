/*
 * Connects the billing manager, then queries and handles in-app purchases on the default
 * dispatcher.
 */
package app.billing

import app.dialog2.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingStatusLauncher(private val billingClient: BillingManager) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            try {
                billingClient.connect()
                val purchases = BillingManager.queryInAppPurchases(billingClient)
                BillingManager.handlePurchases(billingClient, purchases)
            } catch (e: Exception) {
                Logger.DEFAULT.logError("Billing", "checkBillingStatus: Could not connect to server: $e")
            }
        }
    }
}
