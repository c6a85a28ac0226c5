package app.billing

import app.dispatch.TaggedDelegate
import billingapi.ProductItem
import com.google.android.gms.internal.play_billing.C_2
import holder.ResultHolder
import kotlinx.coroutines.CompletableDeferred
import lists.BufferUtils

class ProductQueryTask(private val billingClient: BillingManager) {
    /**
     * Returns null only when connect throws IllegalStateException. Other exceptions reach the
     * caller.
     */
    suspend fun run(): Any? {
        try {
            billingClient.connect()
        } catch (e: IllegalStateException) {
            return null
        }
        val client = billingClient.billingClient
        val builder = TaggedDelegate(6, false)
        val productList = BufferUtils.listOf(ProductItem())
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product queried here is an in-app product.
        val productTypes = HashSet<String>()
        for (product in productList) {
            productTypes.add("inapp")
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        builder.value = C_2.r(productList)
        if (builder.value == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = ResultHolder(builder)
        val deferred = CompletableDeferred<Any?>()
        val listener = ResultHolder(3, 0.toByte())
        listener.value = deferred
        // The listener carries the deferred so the asynchronous callback can complete it.
        client.queryProductDetailsAsync(params, listener)
        // Suspends until the deferred completes. If the callback never fires, run never returns.
        return deferred.await()
    }
}
