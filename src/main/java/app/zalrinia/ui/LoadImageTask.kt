/*
 * Loads the Uri from the activity's intent through the view model. A missing Uri throws
 * NullPointerException. Like any other non-cancellation failure, it is logged and shown as an
 * error dialog whose button exits.
 */
package app.zalrinia.ui

import app.dialog2.Logger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landanor.velberel.R
import com.landanor.velberel.zalrinia.ZalriNiaActivity
import kotlin.coroutines.cancellation.CancellationException

suspend fun ZalriNiaActivity.loadImageTask() {
	try {
		viewModel.loadBitmap(this, intent.data ?: throw NullPointerException("no data to load: $intent"))
	} catch (e: Exception) {
		// Rethrowing keeps coroutine cancellation working instead of showing it as a load error.
		if (e is CancellationException) throw e
		// Any other exception is logged and shown as a dialog instead of propagating.
		Logger.DEFAULT.logException(e)

		MaterialAlertDialogBuilder(this@loadImageTask).apply {
			setTitle(R.string.error_generic)
			setMessage(R.string.error_load_image)
			setPositiveButton(R.string.exit, ExitDialogListener(0, this@loadImageTask))
		}.show()
	}
}
