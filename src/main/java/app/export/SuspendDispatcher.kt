/*
 * Runs the saver for an export case on the IO dispatcher and returns its Uri or null.
 */
package app.export

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendDispatcher(
    private val caseIndex: Int,
    private val target: ExportActivityBase
) {
    suspend operator fun invoke(): Any? {
        return when (caseIndex) {
            // Any index other than 0 or 1 saves a PDF, and a target of the wrong type throws
            // ClassCastException.
            1, 0 -> {
                withContext(Dispatchers.IO) {
                    BitmapSaver(target as PngExportActivity).save()
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    PdfSaver(target as PdfExportActivity).save()
                }
            }
        }
    }
}
