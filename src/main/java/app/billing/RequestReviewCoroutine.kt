/*
 * After a 500 ms delay, shows the review dialog only when the user has neither opted out nor
 * reviewed, has used the app at least ten times, first used it at least a week ago, and the
 * reminder time has passed.
 */
package app.billing

import android.content.Context
import app.provider.RoomHelper
import app.review.RequestReviewDialog
import com.landanor.velberel.MainActivity
import kotlinx.coroutines.delay

internal suspend inline fun MainActivity.requestReviewCoroutine() {
    delay(500)
    val prefs =
        applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)

    if (!prefs.getBoolean("review.optout", false) &&
        prefs.getLong("review.reviewed", 0L) == 0L
    ) {
        // 7 * 24 * 60 * 60 * 1000 is one week, 604,800,000 ms, so a first use at time T qualifies
        // from T + 604800000 onward.
        if (RoomHelper.velberelApplication(this).usageStats.useCount >= 10 &&
            (RoomHelper.velberelApplication(this).usageStats.firstUseTime + (7 * 24 * 60 * 60 * 1000L)) <= System.currentTimeMillis()
        ) {
            // The default reminder of 0 is always in the past, so only a stored future time
            // postpones the prompt.
            if (prefs.getLong("review.reminder", 0L) < System.currentTimeMillis()) {
                //Show the review prompt
                with(
                    f2.a_2(
                        supportFragmentManager
                    )
                ) {
                    g(
                        0,
                        RequestReviewDialog(),
                        "RequestReview",
                        1
                    )
                    f(true, true)
                }
            }
        }
    }
}
