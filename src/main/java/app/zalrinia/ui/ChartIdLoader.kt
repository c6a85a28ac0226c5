/*
 * Wraps the referenced chart in a ChartEntity, inserts it through the chart DAO and returns the id
 * the insert gives back.
 */
package app.zalrinia.ui

import app.chart.ChartEntity
import app.knit.chart.Chart2
import app.provider.database
import com.landanor.velberel.zalrinia.ZalriNiaActivity
import kotlin.jvm.internal.Ref

suspend fun ZalriNiaActivity.insertChart(chart: Ref.ObjectRef<Chart2>): Long {
	val chartDAO = database.chartDao()
	val entity = ChartEntity(chart.element)
	val id = chartDAO.insert(entity)
	return id
}
