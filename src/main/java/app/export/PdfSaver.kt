/*
 * Creates a PDF entry named from the owner's base name in the shared files collection and has the
 * owner fill it on the IO dispatcher, returning writePdf's Uri or null.
 */
package app.export

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfSaver(private val owner: PdfExportActivity) {

    suspend fun save(): Uri? {
        val context = owner.requireContext()
        val resolver = context.contentResolver
        val fileName = "${owner.getBaseName()}.pdf"

        val values = contentValuesOf(
            MediaStore.MediaColumns.DISPLAY_NAME to fileName,
            MediaStore.MediaColumns.MIME_TYPE to "application/pdf"
        )

        // The RELATIVE_PATH column exists only from API 29, so older devices leave the folder
        // unset.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS
            )
        }

        val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
            ?: return null

        return withContext(Dispatchers.IO) {
            try {
                // A null write result and a thrown exception both delete the inserted row, and the
                // exception is rethrown.
                owner.writePdf(uri) ?: run {
                    resolver.delete(uri, null, null)
                    null
                }
            } catch (e: Exception) {
                resolver.delete(uri, null, null)
                throw e
            }
        }
    }
}
