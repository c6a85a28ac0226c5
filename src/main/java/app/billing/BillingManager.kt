package app.billing

import android.content.Context.MODE_PRIVATE
import android.text.TextUtils
import androidx.lifecycle.F_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.S_2
import com.google.android.gms.internal.play_billing.o0_2
import com.landanor.velberel.VelberelApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingManager(val application: VelberelApplication) {

    private val billingClient = A5.a_2(5, application).i(this) as e3.a_2

    val purchaseState = F_2(
        UpgradeStatus.valueOf(
            application.applicationContext.getSharedPreferences(
                "velberel",
                MODE_PRIVATE
            ).getString("localPurchaseState", UpgradeStatus.FREE.name)!!
        )
    )

    fun onPurchasesUpdated(result: e3.e_2) {
        GlobalScope.launch(Dispatchers.IO) {
            connect()
            handlePurchases(queryInAppPurchases())
        }
    }

    suspend fun connect() = suspendCoroutine<Unit> { k ->
        if (billingClient.b()) {
            k.resume(Unit)
        } else {
            billingClient.e(A.k(k))
        }
    }

    private suspend fun queryInAppPurchases() = suspendCoroutine<List<Purchase>> { k ->
        val listener = a2.a_2(15, k)

        val billingClient = billingClient

        // Every failure is reported to the listener with an empty purchase list
        if (!billingClient.b()) {
            val result = e3.v_2.k
            billingClient.u(2, 9, result)
            listener.k(result, S_2.e0)
        } else if (TextUtils.isEmpty("inapp")) {
            o0_2.f("BillingClient", "Please provide a valid product type.")
            val result = e3.v_2.f
            billingClient.u(50, 9, result)
            listener.k(result, S_2.e0)
        } else if (e3.a_2.f(
                G5.d_2(8, billingClient, listener),
                30000L,
                I.g_2(20, billingClient, listener),
                billingClient.s(),
                billingClient.j()
            ) == null
        ) {
            val result = billingClient.g()
            billingClient.u(25, 9, result)
            listener.k(result, S_2.e0)
        }
    }

    private suspend inline fun handlePurchases(purchases: List<Purchase>) {
        val match = purchases.firstOrNull {
            val productIds = ArrayList<String>()
            val json = it.c
            if (json.has("productIds")) {
                val array = json.optJSONArray("productIds")
                if (array != null) {
                    for (i in 0 until array.length()) {
                        productIds.add(array.optString(i))
                    }
                }
            } else if (json.has("productId")) {
                productIds.add(json.optString("productId"))
            }
            productIds.contains("adfree_upgrade")
        }
        when {
            match != null && !match.c.optBoolean("acknowledged", true) -> {
                // we have a match, acknowledge it
                acknowledgePurchase(match)
            }

            //The upgrade purchase is still pending
            match != null && match.c.optInt("purchaseState", Purchase.PurchaseState.PURCHASED) == 4 -> {
                setPurchaseState(UpgradeStatus.PENDING)
            }

            match != null && match.c.optInt("purchaseState", Purchase.PurchaseState.PURCHASED) != 4 -> {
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
        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = C2.a_2(3).apply {
            X = token
        }

        val deferred = CompletableDeferred<e3.e_2>()
        val listener = c0.G_2(4, false)
        listener.X = deferred
        billingClient.a(params, listener)
        val result = deferred.await()

        if (result.a == BillingClient.BillingResponseCode.OK) {
            withContext(Dispatchers.Default) {
                //Check status after a successful purchase
                connect()
                handlePurchases(queryInAppPurchases())
            }
        }
    }

    suspend fun findAdFreePurchase(): e3.g_2? {
        val productDetails = withContext(Dispatchers.IO) {
            connect()
            billingClient.queryAdFreeProductDetails()
        }
        return productDetails
            ?.b
            ?.firstOrNull { it.c == "adfree_upgrade" }
    }

    fun setPurchaseState(newState: UpgradeStatus) {
        application.applicationContext
            .getSharedPreferences("velberel", MODE_PRIVATE)
            .edit()
            .putString("localPurchaseState", newState.name)
            .apply()
        purchaseState.i(newState)
    }
}
