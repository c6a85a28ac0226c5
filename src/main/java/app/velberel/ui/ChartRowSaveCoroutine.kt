/*
 * Saves a stitch marker for a chart row. With no entity, a new marker is built for the chart open
 * in the activity; otherwise the given entity is written back. Both paths go through
 * FtsSyncHelper.
 */
package app.velberel.ui

import app.chart.RepositoryTask
import app.chart.StitchMarkerEntity
import app.provider.RoomHelper
import com.landanor.velberel.knit.KnitChartActivity
import dbsync.FtsSyncHelper

suspend fun chartRowSaveCoroutine(
    entity: StitchMarkerEntity?,
    activity: KnitChartActivity,
    markerRow: Int,
    markerColor: Int
) {
    // The last argument of RepositoryTask selects the write operation
    if (entity == null) {
        val markerDao = RoomHelper.database(activity).markerDao()
        // Requires the view model to hold a loaded chart, or the !! throws.
        val chartId = activity.viewModel.chartId.value?.chart!!.id
        val newEntity = StitchMarkerEntity(
            0L, chartId, markerRow, markerColor, 0
        )
        FtsSyncHelper.execute(markerDao.database, RepositoryTask(markerDao, newEntity, 0))
    } else {
        val markerDao = RoomHelper.database(activity).markerDao()
        FtsSyncHelper.execute(markerDao.database, RepositoryTask(markerDao, entity, 1))
    }
}
