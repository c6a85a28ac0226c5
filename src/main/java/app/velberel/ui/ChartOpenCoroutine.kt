/*
 * Loads a chart and its notes from the Room database, optionally saving a copy first, and counts
 * the open in the usage statistics. chartLoadCoroutine runs this on the IO dispatcher and treats a
 * null result, meaning no chart has that id, as nothing to load.
 */
package app.velberel.ui

import android.app.Application
import android.content.SharedPreferences
import app.chart.ChartNoteEntity
import app.chart.ChartWithNotes
import app.chart.InsertCallable
import app.provider.RoomHelper
import dbsync.FtsSyncHelper

suspend fun chartOpenCoroutine(viewModel: ChartViewModel, chartId: Int, isDuplicate: Boolean): ChartWithNotes? {
    val chartDao = RoomHelper.database(viewModel.getApplication<Application>()).chartDao()
    val chart = chartDao.getChartWithNotes(chartId) ?: return null
    val newChartWithNotes = if (isDuplicate) {
        // Copies the chart and its notes under a new id, with the progress reset
        val now = System.currentTimeMillis()
        val dupChart = chart.chart.copy(
            id = 0,
            currentRow = 0,
            rowRepeatCount = 0,
            lastAccessedTime = now
        )
        // The insert returns the new row id, which the copied notes and the returned chart take as
        // their chart id.
        val newChartId = chartDao.insert(dupChart).toInt()
        val dupNotes = chart.notes.map { note ->
            (note as ChartNoteEntity).let { ChartNoteEntity(0, newChartId, it.row, it.content) }
        }
        val noteDao = RoomHelper.database(viewModel.getApplication<Application>()).noteDao()
        FtsSyncHelper.execute(noteDao.database, InsertCallable(noteDao, dupNotes, 0))
        ChartWithNotes(dupChart.copy(id = newChartId), dupNotes)
    } else {
        chart
    }
    val usageStats = RoomHelper.application(viewModel.getApplication<Application>()).usageStats
    // The counter is only raised and saved when a chart is found, because a missing chart returns
    // before this point.
    usageStats.chartOpenCount++
    (usageStats.prefs as SharedPreferences).edit()
        .putInt("chartOpenCount", usageStats.chartOpenCount)
        .putLong("firstEverOpenTime", usageStats.firstEverOpenTime)
        .apply()
    return newChartWithNotes
}
