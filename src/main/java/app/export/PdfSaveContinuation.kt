/*
 * Moves the PDF write onto the IO dispatcher, away from the caller's thread.
 */
package app.export

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PdfExportActivity.savePdf(uri: Uri): Uri? {
    return withContext(Dispatchers.IO) {
        writePdf(uri)
    }
}
