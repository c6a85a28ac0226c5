package app.billing

import com.landanor.velberel.VelberelApplication
import app.purchase.ProductDetailsResult

/**
 * Looks up the purchase through the application's billing manager and
 * posts the result to the view model.
 */
class BillingQueryTask(private val viewModel: UpgradeViewModel) {
    suspend fun run() {
        val billingClient = viewModel.getApplication<VelberelApplication>().billing
        val result = billingClient.findAdFreePurchase()
        // One event is posted per run, after the lookup finishes.
        viewModel.events.postValue(ProductDetailsResult(result))
    }
}
