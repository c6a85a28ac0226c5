package app.result

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.UpgradeFlowLauncher
import kotlinx.coroutines.launch

/**
 * Handler of the upgrade screen (the binding variable "handler" of content_upgrade_activity).
 * value holds the UpgradeActivity; a click on the upgrade button starts the purchase flow in the
 * activity's lifecycle scope. UpgradeFlowLauncher logs a failure and shows the error toast.
 */
open class ResultHolder(kind: Int, value: Any?) : holder.ResultHolder(kind, value), View.OnClickListener {

    constructor(kind: Int, unused: Byte) : this(kind, null)

    override fun onClick(view: View?) {
        val owner = value as LifecycleOwner
        owner.lifecycleScope.launch {
            UpgradeFlowLauncher(this@ResultHolder).run()
        }
    }
}
