/*
 * Writes the activity's generated PDF to a content URI and returns that URI, or null when context,
 * resolver or stream is missing or writing fails.
 */
package app.export

import android.net.Uri
import app.dialog2.Logger

internal suspend fun PdfExportActivity.writePdf(uri: Uri): Uri? {
  val context = context ?: return null

  val contentResolver = (context).contentResolver
  if (contentResolver == null) {
    return null
  }

  // success is null when no stream opens, false after an exception and true after writeTo; only
  // true returns the URI.
  val success = try {
    val outputStream = contentResolver.openOutputStream(uri)
    if (outputStream == null) {
      null
    } else {
      outputStream.use {
        val pdf = createPdfDocument()

        try {
          pdf.writeTo(it)
          true
        } finally {
          // The document is closed even if writeTo throws, and use then closes the stream.
          pdf.close()
        }
      }
    }
  } catch (e: Exception) {
    val log = Logger.DEFAULT
    log.logError("SavePdf", "Couldn't write to $uri: $e")
    false
  }

  return (if (success == true) uri else null)
}
