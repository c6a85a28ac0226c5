/*
 * Reads colorCount on the caller's thread, then runs the auto-crop on the Default dispatcher.
 */
package app.zalrinia.ui

import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZalriNiaViewModel.processSizeTask(colors: Int, size: Size) {
	val mode = colorCount
	withContext(Dispatchers.Default) {
		autoCropTask(size, colors, mode)
	}
}
