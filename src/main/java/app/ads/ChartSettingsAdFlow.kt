package app.ads

import app.provider.RoomHelper
import app.velberel.util.getAdCache
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The open gate of the chart settings: shows the rewarded ad kept for the gate's key and runs the
 * gated action when the reward was earned or the ad could not be shown (RewardAdCallback answers
 * false when the ad closes, true when it fails to show). Without a loaded ad the action runs at
 * once. Afterwards destroyAd asks for the next ad under the same key.
 */
suspend fun ChartSettingsAdGate.showRewardedAdThenRun() {
    val ad = RoomHelper.getApplication(activity).getAdCache().remove(prefKey)
    val granted = if (ad == null) {
        true
    } else {
        suspendCancellableCoroutine<Boolean> { continuation ->
            ad.fullScreenContentCallback = RewardAdCallback(prefKey, p6.l_2.of(continuation))
            ad.show(activity) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        }
    }
    destroyAd()
    if (granted) {
        upgradeLauncher.i(activity)
    }
}
