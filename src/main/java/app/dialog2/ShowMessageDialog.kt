package app.dialog2

import android.content.Context
import app.dialog.RoundedDialogBuilder
import com.landanor.velberel.R
import kotlin.coroutines.suspendCoroutine

/** Shows a dialog with a fixed title and the given message, suspending until it is dismissed. */
class ShowMessageDialog(private val context: Context, private val message: CharSequence) {

    /**
     * Resumes only through DismissListener on dismissal; the OK button does nothing itself and
     * ends the wait just by closing the dialog.
     */
    suspend fun show() = suspendCoroutine<Unit> { cont ->
        val builder = RoundedDialogBuilder(context)
        builder.setTitle(R.string.title_cant_save_dialog)
            .setMessage(message)
        builder.setButton(R.string.ok, NoOpDialogClickListener.INSTANCE)
        builder.setOnDismissListener(DismissListener(cont))
            .show()
    }
}
