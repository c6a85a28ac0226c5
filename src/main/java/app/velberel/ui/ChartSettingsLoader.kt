/*
 * Reads the current row, row count and zoom level from the view model, using 0, 0 and -1 when a
 * value is unset, then writes them to the chart on the IO dispatcher.
 */
@file:JvmName("ChartSettingsLoader")

package app.velberel.ui

import app.chart.ChartEntity
import com.landanor.velberel.knit.KnitChartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chartSettingsLoader(
    activity: KnitChartActivity,
    entity: ChartEntity
) {
    val currentRow = activity.viewModel.currentRow.value ?: 0
    val rowCount = activity.viewModel.rowCount.value ?: 0
    val accessTime = activity.viewModel.zoomLevel.value ?: -1
    withContext(Dispatchers.IO) {
        chartUpdateCoroutine(activity, entity, currentRow, rowCount, accessTime)
    }
}
