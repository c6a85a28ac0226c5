/*
 * Produces a PNG export bitmap by rendering the chart preview from the shared ChartViewModel
 * state. It wraps a new renderer in a StateHolder and tries up to five renders, each at a smaller
 * size than the last. The chart's name gives the export's base name and progress text.
 */
package chart.preview

import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import app.chart.StateHolder
import app.dialog2.Logger
import app.export.PngExportActivity
import com.landanor.velberel.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random

class ChartBitmapLoader : PngExportActivity() {
  private val chartState = activityViewModels<ChartViewModel>()

  override suspend fun exportPages(): Bitmap {
    // The view model must already hold a state, or this throws before any render is tried.
    val state = chartState.value.state!!
    val renderer = StateHolder(createRenderer())

    val attempts = 5
    // retry the render with a smaller size after each failure, freeing memory when it ran out
    val bitmap: Bitmap? = run {
      for (attempt in 0 until attempts) {
        // Sizes go 5, 4, 3, 2, 1 across the five attempts.
        val size = attempts - attempt
        try {
          // Each attempt gets a new Random seeded from the current time.
          return@run renderer.renderPreviewAsync(state, size, size, Random(System.currentTimeMillis()))
        } catch (e: OutOfMemoryError) {
          Logger.DEFAULT.logWarning("unsafeAction", "attempt $attempt of $attempts: $e")
          System.gc()
        } catch (e: Exception) {
          // Cancellation is rethrown so the coroutine still stops, rather than being logged and
          // retried.
          if (e is CancellationException) throw e
          Logger.DEFAULT.logWarning("unsafeAction", "attempt $attempt of $attempts: $e")
        }
      }
      null
    }

    // If all five attempts fail, run yields null and this throws.
    return bitmap!!
  }

  override fun getBaseName(): String =
    chartState.value.state?.name ?: getString(R.string.chart)

  override fun getProgressMessage(): String =
    getString(R.string.processing_plural, getBaseName())
}
