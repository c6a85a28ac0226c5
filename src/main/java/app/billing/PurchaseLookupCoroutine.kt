package app.billing

import android.app.Activity
import app.provider.RoomHelper

suspend inline fun Activity.purchaseLookupCoroutine(): e3.g_2? = try {
    RoomHelper.billingManager(this).connect()
    RoomHelper.billingManager(this).findAdFreePurchase()
} catch (t: Exception) {
    null
}
