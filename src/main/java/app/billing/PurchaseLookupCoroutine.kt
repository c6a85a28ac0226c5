/*
 * Connects billing and fetches the ad-free product details; any exception, including a failed
 * connection, becomes null. The second connect inside findAdFreePurchase returns at once once the
 * client is ready.
 */
package app.billing

import android.app.Activity
import app.provider.RoomHelper

suspend inline fun Activity.purchaseLookupCoroutine(): com.android.billingclient.api.ProductDetails? = try {
    RoomHelper.billingManager(this).connect()
    RoomHelper.billingManager(this).findAdFreePurchase()
} catch (t: Exception) {
    null
}
