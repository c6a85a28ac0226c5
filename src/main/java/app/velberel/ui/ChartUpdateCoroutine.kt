/*
 * Copies the chart entity with the given row, repeat count and zoom level, stamps the current time
 * as last accessed, and saves it through FtsSyncHelper. The accessTime argument is stored as
 * zoomLevel.
 */
package app.velberel.ui

import app.chart.ChartEntity
import app.chart.TransactionCallable
import app.provider.RoomHelper
import com.landanor.velberel.knit.KnitChartActivity
import dbsync.FtsSyncHelper

suspend fun chartUpdateCoroutine(
    activity: KnitChartActivity,
    entity: ChartEntity,
    currentRow: Int,
    rowCount: Int,
    accessTime: Int
) {
    val chartDao = RoomHelper.database(activity).chartDao()
    val updatedAt = System.currentTimeMillis()
    val updatedEntity = entity.copy(
        currentRow = currentRow,
        rowRepeatCount = rowCount,
        lastAccessedTime = updatedAt,
        zoomLevel = accessTime
    )
    FtsSyncHelper.execute(chartDao.database, TransactionCallable(chartDao, updatedEntity, 2))
}
