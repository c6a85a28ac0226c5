package app.zalrinia.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.lifecycle.F_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog2.Logger
import app.knit.chart.Chart2
import chart.ChartBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZalriNiaViewModel : ViewModel() {

	/**
	 * Receives the cropped chart posted by autoCropTask.
	 */
	@JvmField val bitmapLive = F_2<Chart2?>(null)

	init {
		MutableLiveData<Any?>(null)
	}

	@JvmField val loading = F_2(false)
	@JvmField val colorMode = F_2(2)
	@JvmField var colorCount: Int = 0
	var job: Job? = null

	/**
	 * The pre-computed ChartBuilder used for pattern processing
	 */
	var internalChart: ChartBuilder? = null

	/**
	 * The original size of the pattern chart.
	 */
	@JvmField val chartSizeLive = F_2(Size(0, 0))

	/**
	 * Loads the bitmap and decodes it into a chart.
	 *
	 * @param uri the image Uri
	 */
	suspend fun loadBitmap(context: Context, uri: Uri) {
		Logger.DEFAULT.logInfo("ZalriNia", "Attempting to load: ${uri}")
		// The bitmap is decoded on IO; a null result is logged and thrown as IOException for the
		// caller's dialog.
		val bitmap = withContext(Dispatchers.IO) {
			BitmapDecodeTask(context, uri, null).m(T5.p_2.a) as Bitmap?
		} ?: run {
			Logger.DEFAULT.logWarning("ZalriNia", "Could not load Bitmap: ${uri}")
			throw IOException("Could not load bitmap")
		}

		decodeChartTask(bitmap)
	}

	fun restartPreviewJob() {
		// Returns early, without touching the current job, if either value is null.
		val mode = this.colorMode.value ?: return
		val size = chartSizeLive.value ?: return

		// Cancels any earlier preview job before launching one for the current settings.
		job?.cancel()
		job = viewModelScope.launch {
			processSizeTask(mode, size)
		}
	}

	/** The colour count LiveData under the getter name the Java seek bar listener uses. */
	fun getColorMode(): F_2<Int> = colorMode
}
