/*
 * Asks the Play Billing client for the details of one in-app product, suspending until its
 * callback answers, and returns that result, or null when connecting fails with an illegal state.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred

class ProductQueryTask(private val billingClient: BillingManager) {
    suspend fun run(): Any? {
        try {
            billingClient.connect()
        } catch (e: IllegalStateException) {
            return null
        }
        val client = billingClient.billingClient
        val builder = QueryProductDetailsParams.newBuilder()
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("adfree_upgrade")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product queried here is an in-app product.
        val productTypes = HashSet<String>()
        // Each pass adds the same value, so the set holds one type and the size check finds no
        // mix.
        for (product in productList) {
            productTypes.add("inapp")
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        val params = builder.setProductList(productList).build()
        val deferred = CompletableDeferred<Any?>()
        // The callback completes the deferred with the billing result and product list; the await
        // below suspends until it fires.
        client.queryProductDetailsAsync(params) { result, list ->
            deferred.complete(ProductDetailsResult(result, list))
        }
        return deferred.await()
    }
}
