/*
 * Adds a PNG entry to the shared images collection and writes the owner's exported pages into it,
 * returning its content Uri or null on any failure.
 */
package app.export

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import app.dialog2.Logger

class BitmapSaver(private val owner: PngExportActivity) {

    suspend fun save(): Uri? {
        val context = owner.context ?: return null
        val resolver = context.contentResolver ?: return null

        var resultUri: Uri? = null
        // File-name indexes run from 1 to batchSize - 1, so a batchSize of 1 or less makes no
        // insert attempt and save returns null.
        val batchSize = owner.batchSize

        // A failed insert is retried with the next file name
        for (i in 1 until batchSize) {
            resultUri = try {
                val values = contentValuesOf(
                    MediaStore.Images.Media.TITLE to owner.getBaseName(),
                    MediaStore.MediaColumns.DISPLAY_NAME to owner.buildFileName(i),
                    MediaStore.Images.Media.DESCRIPTION to owner.getBaseName(),
                    MediaStore.Images.Media.MIME_TYPE to "image/png",
                    MediaStore.Images.Media.DATE_ADDED to System.currentTimeMillis(),
                    MediaStore.Images.Media.DATE_MODIFIED to System.currentTimeMillis()
                )
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: IllegalArgumentException) {
                continue
            } catch (e: IllegalStateException) {
                continue
            }

            // A null insert result also stops the loop, so only thrown exceptions move on to the
            // next name.
            break
        }

        val finalUri = resultUri ?: return null

        return try {
            resolver.openOutputStream(finalUri)?.use { stream ->
                val bitmap = owner.exportPages()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            } ?: return null

            finalUri
        } catch (e: Exception) {
            Logger.DEFAULT.logError("SaveImage", "Couldn't write to $finalUri: $e")
            runCatching { resolver.delete(finalUri, null, null) }
            null
        }
    }
}
