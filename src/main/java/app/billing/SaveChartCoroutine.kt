/*
 * Gets the chart DAO and passes its database with a TransactionCallable for the chart, argument 1,
 * to H.j_2.k; the caller chooses the dispatcher.
 */
package app.billing

import app.chart.ChartEntity
import app.chart.TransactionCallable
import app.provider.RoomHelper
import com.landanor.velberel.MainActivity

internal suspend inline fun MainActivity.saveChartCoroutine(chart: ChartEntity) {
    val chartDao = RoomHelper.database(this)
        .chartDao()

    H.j_2.k(chartDao.db, TransactionCallable(chartDao, chart, 1))
}
