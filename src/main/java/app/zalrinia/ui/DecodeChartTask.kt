/*
 * Creates a ChartBuilder from the bitmap on the Default dispatcher and awaits its maximum stitch
 * size and palette count in two async blocks. It then stores the builder and publishes both values
 * to LiveData on the main thread.
 */
package app.zalrinia.ui

import android.graphics.Bitmap
import chart.ChartBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun ZalriNiaViewModel.decodeChartTask(bitmap: Bitmap) = withContext(Dispatchers.Default) {
	val chartBuilder = ChartBuilder(bitmap)
	val maxStitchesDeferred = async { chartBuilder.maxStitchesDeferred }
	val paletteDeferred = async { chartBuilder.paletteCountDeferred }

	val maxStitches = maxStitchesDeferred.await()
	val paletteCount = paletteDeferred.await()

	withContext(Dispatchers.Main) {
		internalChart = chartBuilder

		chartSizeLive.value = maxStitches
		colorMode.value = paletteCount
	}
}
