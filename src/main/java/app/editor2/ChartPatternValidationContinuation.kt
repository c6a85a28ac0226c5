/*
 * Saves the current chart on the IO dispatcher, skipping it when there is no chart or every
 * content byte is zero. The view model's loadedChart is passed along, so the save either updates
 * that entity or inserts a new one.
 */
package app.editor2

import app.knit.chart.Chart2
import com.landanor.velberel.edit.ChartEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chartPatternValidationContinuation(activity: ChartEditorActivity) {
    (activity.viewModel.chartState.d() as Chart2?)?.let {
        // a chart whose cells are all blank is not saved
        if (!it.content.all { b -> b == 0.toByte() }) it else null
    }?.let {
        val loadedChart = activity.viewModel.loadedChart
        withContext(Dispatchers.IO) {
            chartSaveContinuation(loadedChart, it, activity)
        }
    }
}
