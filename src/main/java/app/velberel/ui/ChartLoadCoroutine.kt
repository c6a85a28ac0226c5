/*
 * Opens the chart on the IO dispatcher and, unless none is found, hands its row repeat count and
 * the chart itself to the view model.
 */
@file:JvmName("ChartLoadCoroutine")

package app.velberel.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chartLoadCoroutine(viewModel: ChartViewModel, chartId: Int, isDuplicate: Boolean) {
    val chartWithNotes = withContext(Dispatchers.IO) {
        chartOpenCoroutine(viewModel, chartId, isDuplicate)
    } ?: return
    viewModel.rowCount.k(chartWithNotes.chart.rowRepeatCount)
    viewModel.chartId.k(chartWithNotes)
}
