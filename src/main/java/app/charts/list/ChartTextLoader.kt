/*
 * Takes the owner's chart and converts it with toChart. If the chart is not plain knit, it
 * disables textView on the main dispatcher. It then passes the chart to FontCreator.logChartInfo.
 */
package app.charts.list

import android.widget.TextView
import app.support.FontCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChartTextLoader(private val owner: ChartListFragment, private val textView: TextView) {

    suspend fun load() {
        val chart = owner.getChart().toChart()

        if (!chart.isPlainKnit()) {
            withContext(Dispatchers.Main) {
                textView.isEnabled = false
            }
        }

        FontCreator.logChartInfo(chart)
    }
}
