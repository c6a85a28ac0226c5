package app.support

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.Logger
import app.editor2.DialogClickListener
import app.editor2.DialogShowListener
import app.knit.chart.Chart2
import app.provider.RoomHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.landanor.velberel.UpgradeActivity

/**
 * Top-level helpers of the app that R8 gathered into one class: breadcrumbs about intents and
 * charts, the text input dialog of the editor, the labelled switch of the settings screen, the
 * saved-state owner of a root view and the start of the upgrade purchase.
 */
object FontCreator {

    /**
     * Leaves a breadcrumb with the action, data and extra keys of an intent, so a report about a
     * missing extra shows what the screen was started with.
     */
    @JvmStatic
    fun logIntentState(intent: Intent?) {
        val extras = intent?.extras
        val keys = extras?.keySet()?.sorted()?.joinToString(",") ?: ""
        Logger.DEFAULT.leaveBreadcrumb(
            "intentState",
            mapOf(
                "action" to (intent?.action ?: "null"),
                "data" to (intent?.dataString ?: "null"),
                "extras" to keys,
            )
        )
    }

    /**
     * Leaves a breadcrumb with the name, size and palette size of the chart being opened.
     */
    @JvmStatic
    fun logChartInfo(chart: Chart2?) {
        if (chart == null) {
            Logger.DEFAULT.leaveBreadcrumb("chartInfo", mapOf("chart" to "null"))
            return
        }
        Logger.DEFAULT.leaveBreadcrumb(
            "chartInfo",
            mapOf(
                "name" to (chart.name ?: "Untitled"),
                "width" to chart.width,
                "height" to chart.height,
                "rows" to chart.totalRowCount,
                "paletteSize" to chart.palette.elements.size,
            )
        )
    }

    /**
     * Shows a dialog with one text field holding [text]. [hintRes], when given, is the field's
     * hint. OK passes the entered text to [callback], a blank one as null; Cancel closes the
     * dialog without a call. Once shown, the field takes the focus and the keyboard.
     */
    @JvmStatic
    fun showInputDialog(activity: Activity, text: String?, hintRes: Int?, callback: Function1<String?, Any?>) {
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setSingleLine(true)
        if (hintRes != null) {
            input.setHint(hintRes)
        }
        input.setText(text ?: "")
        input.setSelection(input.text.length)
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        input.setPadding(padding, input.paddingTop, padding, input.paddingBottom)
        val dialog = AlertDialog.Builder(activity)
            .setView(input)
            .setPositiveButton(android.R.string.ok, DialogClickListener(0, functions.Function1<String?, Any?> { callback.invoke(it) }, input))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener(DialogShowListener(input, input))
        dialog.show()
    }

    /**
     * Settings row: the label with a switch showing [checked]. Clicks are handled by [modifier].
     * Called from Java in the compiled composable form.
     */
    @JvmStatic
    fun LabeledSwitch(label: String, checked: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        LabeledSwitchView.show(label, checked, modifier, composer, changed)
    }

    /**
     * Starts the purchase of the ad-free upgrade through the app's billing manager. Throws when
     * the product is not offered or the flow cannot be started; the caller shows the error.
     */
    @JvmStatic
    suspend fun launchBillingFlow(activity: UpgradeActivity?) {
        val host = activity ?: throw IllegalStateException("No activity to launch the billing flow from")
        val billing = RoomHelper.billingManager(host)
        val productDetails = billing.findAdFreePurchase()
            ?: throw IllegalStateException("The ad-free upgrade is not available")
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()
        val result = billing.billingClient.launchBillingFlow(host, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("Billing flow failed: " + result.debugMessage)
        }
    }
}
