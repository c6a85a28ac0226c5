/*
 * Starts the purchase flow from the UpgradeActivity held in the result holder, and if anything
 * fails there it logs the error and exception and shows a long upgrade-error toast instead.
 */
package app.billing

import android.widget.Toast
import app.dialog2.Logger
import app.support.FontCreator
import com.landanor.velberel.R
import com.landanor.velberel.UpgradeActivity
import holder.ResultHolder

class UpgradeFlowLauncher(private val host: ResultHolder) {
    suspend fun run() {
        try {
            FontCreator.launchBillingFlow(host.value as UpgradeActivity)
        } catch (e: Exception) {
            Logger.DEFAULT.logError("Upgrade", "Could not launch billing flow")
            Logger.DEFAULT.logException(e)
            Toast.makeText(host.value as UpgradeActivity, R.string.upgrade_error, Toast.LENGTH_LONG).show()
        }
    }
}
