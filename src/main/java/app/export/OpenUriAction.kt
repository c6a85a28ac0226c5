/*
 * Opens a saved export in another app, or shows a dialog saying why it can't, then calls
 * showSaveDialog; with no context it returns at once and does nothing.
 */
package app.export

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dialog2.ShowMessageDialog
import com.landanor.velberel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenUriAction(private val exportActivityBase: ExportActivityBase, private val uri: Uri?) {

    suspend fun openUri() {
        val context = exportActivityBase.context ?: return

        // The local copy lets the null check below smart-cast uri to non-null.
        val uri = uri

        if (uri == null) {
            val message: CharSequence = exportActivityBase.getString(
                R.string.saved_image,
                exportActivityBase.getBaseName()
            )

            exportActivityBase.context?.let { ctx ->
                withContext(Dispatchers.Main) {
                    // show suspends until the dialog is dismissed, so showSaveDialog runs only
                    // afterwards.
                    ShowMessageDialog(ctx, message).show()
                }
            }

            exportActivityBase.showSaveDialog()
            return
        }

        try {
            val intent =
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndTypeAndNormalize(uri, exportActivityBase.getMimeType())

            // With no matching activity, resolvedPackage is null and differs from the app's
            // package, so startActivity then throws ActivityNotFoundException into the catch
            // below.
            val resolveInfo = intent.resolveActivity(
                context.applicationContext.packageManager
            )
            val resolvedPackage = resolveInfo?.packageName
            val contextPackage = context.packageName

            // Opening the file with this app itself is treated as having no viewer
            if (resolvedPackage == contextPackage) {
                // Sends this case to the same no-viewer alert.
                throw ActivityNotFoundException()
            } else {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            exportActivityBase.context?.let { ctx ->
                val message = ctx.getText(R.string.no_open_app_alert)

                withContext(Dispatchers.Main) {
                    ShowMessageDialog(ctx, message).show()
                }
            }
        }

        // Reached after a viewer is started or after a handled failure.
        exportActivityBase.showSaveDialog()
    }
}
