/*
 * Stores the view model's chart as a new ChartEntity row and returns that chart; when there is no
 * chart, nothing is written and null is returned.
 */
package app.billing

import android.app.Application
import app.chart.ChartEntity
import app.provider.RoomHelper

suspend inline fun ChartViewModel.loadChartCoroutine() = getChart2()?.let { chart ->
    RoomHelper.database(getApplication<Application>())
        .chartDao()
        .insert(ChartEntity(chart))

    chart
}
