/*
 * Inserts a chart entity through the Room chart DAO, running on whatever dispatcher the caller is
 * on, with no switch of its own.
 */
@file:JvmName("InsertChartCoroutine")

package app.billing

import app.chart.ChartEntity
import app.provider.RoomHelper
import com.landanor.velberel.MainActivity

internal suspend inline fun MainActivity.insertChartCoroutine(chart: ChartEntity) {
    RoomHelper.database(this)
        .chartDao()
        .insert(chart)
}
