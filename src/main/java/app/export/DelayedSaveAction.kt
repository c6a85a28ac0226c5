/*
 * Waits for the saved Uri, keeps the progress dialog up for a minimum time, dismisses it, and then
 * opens the Uri on the main dispatcher.
 */
package app.export

import android.net.Uri
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import app.provider.RoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedSaveAction(
    private val urlResolver: suspend () -> Uri?,
    private val startTime: Long,
    private val progress: AlertDialog,
    private val host: ExportActivityBase
) {
    suspend fun run() {
        val resolvedUri = urlResolver()
        val elapsed = SystemClock.elapsedRealtime() - startTime
        // Elapsed includes the time urlResolver took, so a save taking 400 ms waits another 600 ms
        // and one taking 1500 ms does not wait.
        val remaining = 1000 - elapsed

        // Keep the progress dialog up for at least one second
        if (remaining > 0) {
            delay(remaining)
        }

        RoomHelper.dismiss(progress)

        withContext(Dispatchers.Main) {
            OpenUriAction(host, resolvedUri).openUri()
        }
    }
}
