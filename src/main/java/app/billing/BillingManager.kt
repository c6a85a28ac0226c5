/*
 * Keeps a local ad-free upgrade status in step with Google Play Billing purchases. The status
 * starts from a SharedPreferences value, and setPurchaseState saves each change back there. Each
 * purchase update and each successful acknowledgement runs connect, then queryInAppPurchases, then
 * handlePurchases, in that order, so the client is ready before it is queried. Callback-based
 * client calls become suspending calls through continuations or a CompletableDeferred, and the
 * companion exposes the query and handling steps as static functions.
 */
package app.billing

import android.content.Context.MODE_PRIVATE
import android.text.TextUtils
import androidx.lifecycle.F_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.landanor.velberel.VelberelApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BillingManager(val application: VelberelApplication) : PurchasesUpdatedListener {

    /**
     * Passes this object as the listener, so purchase flow results arrive in onPurchasesUpdated.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Starts from the saved status name, or FREE when none is saved; a saved string that is not an
     * UpgradeStatus name makes valueOf throw during construction.
     */
    val purchaseState = F_2(
        UpgradeStatus.valueOf(
            application.applicationContext.getSharedPreferences(
                "velberel",
                MODE_PRIVATE
            ).getString("localPurchaseState", UpgradeStatus.FREE.name)!!
        )
    )

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // The callback's result and list are ignored; the whole in-app purchase set is re-queried
        // on the IO dispatcher and reconciled instead.
        GlobalScope.launch(Dispatchers.IO) {
            connect()
            handlePurchases(queryInAppPurchases())
        }
    }

    /**
     * Returns at once when the client is already ready; otherwise it suspends until the connection
     * listener resumes or fails this call.
     */
    suspend fun connect() = suspendCoroutine<Unit> { k ->
        if (billingClient.isReady) {
            k.resume(Unit)
        } else {
            billingClient.startConnection(ConnectionListener(k))
        }
    }

    private suspend fun queryInAppPurchases() = suspendCoroutine<List<Purchase>> { k ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { _, purchases ->
            // Every failure is reported with an empty purchase list
            k.resume(purchases)
        }
    }

    /**
     * Only the first purchase listing adfree_upgrade counts, and the branches are checked in
     * order. An unacknowledged match is acknowledged, and the status is written by the follow-up
     * pass that acknowledgePurchase starts on success. An acknowledged match sets PENDING or
     * UPGRADED from its purchase state. No match, for example an empty list, sets FREE.
     */
    private suspend inline fun handlePurchases(purchases: List<Purchase>) {
        val match = purchases.firstOrNull {
            it.products.contains("adfree_upgrade")
        }
        when {
            match != null && !match.isAcknowledged -> {
                // we have a match, acknowledge it
                acknowledgePurchase(match)
            }

            //The upgrade purchase is still pending
            match != null && match.purchaseState == Purchase.PurchaseState.PENDING -> {
                setPurchaseState(UpgradeStatus.PENDING)
            }

            match != null && match.purchaseState != Purchase.PurchaseState.PENDING -> {
                //User is possible have purchased the app, update local status to match Google's server
                setPurchaseState(UpgradeStatus.UPGRADED)
            }

            else -> {
                //User is possibly no longer purchased, update local status to match Google's server
                setPurchaseState(UpgradeStatus.FREE)
            }
        }
    }

    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()

        // Bridges the acknowledge callback, so this coroutine suspends until the client replies.
        val deferred = CompletableDeferred<BillingResult>()
        billingClient.acknowledgePurchase(params) { deferred.complete(it) }
        val result = deferred.await()

        // Only an OK result re-runs the check, which then sees the match as acknowledged; any
        // other code returns with the stored status unchanged.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            withContext(Dispatchers.Default) {
                //Check status after a successful purchase
                connect()
                handlePurchases(queryInAppPurchases())
            }
        }
    }

    /**
     * Returns null when the query result, its list or an entry with productId adfree_upgrade is
     * missing.
     */
    suspend fun findAdFreePurchase(): ProductDetails? {
        val productDetails = withContext(Dispatchers.IO) {
            connect()
            billingClient.queryAdFreeProductDetails()
        }
        return productDetails
            ?.productDetailsList
            ?.firstOrNull { it.productId == "adfree_upgrade" }
    }

    /**
     * apply() writes asynchronously, and the constructor reads this name back on the next start;
     * purchaseState receives the state after the write is queued.
     */
    fun setPurchaseState(newState: UpgradeStatus) {
        application.applicationContext
            .getSharedPreferences("velberel", MODE_PRIVATE)
            .edit()
            .putString("localPurchaseState", newState.name)
            .apply()
        purchaseState.i(newState)
    }

    /** The same status LiveData as purchaseState, under the name Java callers read. */
    @JvmField
    val upgradeStatus = purchaseState

    /** Product details of the ad-free upgrade (ProductQueryTask). */
    private suspend fun BillingClient.queryAdFreeProductDetails(): ProductDetailsResult? =
        ProductQueryTask(this@BillingManager).run() as ProductDetailsResult?

    /** Resumes connect() once the connection is set up; a failed setup resumes with IllegalStateException. */
    private class ConnectionListener(private val k: kotlin.coroutines.Continuation<Unit>) : BillingClientStateListener {
        // A continuation may be resumed only once, so the first callback decides the outcome and
        // any later one, such as a disconnect after setup, is ignored.
        private var resumed = false

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (resumed) return
            resumed = true
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                k.resume(Unit)
            } else {
                k.resumeWithException(IllegalStateException("Billing setup failed: " + billingResult.debugMessage))
            }
        }

        override fun onBillingServiceDisconnected() {
            if (resumed) return
            resumed = true
            k.resumeWithException(IllegalStateException("Billing service disconnected"))
        }
    }

    /**
     * Static entry points for callers outside the class; a null purchase list is handled as empty,
     * which sets FREE.
     */
    companion object {
        /** Static form used by BillingRetryTask and BillingStatusLauncher. */
        @JvmStatic
        suspend fun queryInAppPurchases(manager: BillingManager): List<Purchase> = manager.queryInAppPurchases()

        /** Static form used by BillingRetryTask, BillingStatusLauncher and UpgradeFlowContinuation. */
        @JvmStatic
        suspend fun handlePurchases(manager: BillingManager, purchases: List<Purchase>?) =
            manager.handlePurchases(purchases ?: emptyList())
    }
}
