/*
 * Saves an imported chart on the IO dispatcher, then, back on the caller's context, shows a
 * snackbar naming the chart with an undo action.
 */
@file:JvmName("ShowImportSnackbarCoroutine")

package app.billing

import app.chart.ChartEntity
import app.chart.ui.ClickActionHandler
import com.landanor.velberel.MainActivity
import com.landanor.velberel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun MainActivity.showImportSnackbarCoroutine(chart: ChartEntity) {
    withContext(Dispatchers.IO) {
        saveChartCoroutine(chart)
    }

    // The snackbar is built only after the save returns, so undo is offered only for a chart that
    // has already been written.
    val view = binding.container
    val snackbar = com.google.android.material.snackbar.Snackbar.make(
        view,
        getString(R.string.s_chart_imported, chart.name),
        resources.getInteger(R.integer.snackbar_duration)
    )

    // ClickActionHandler receives this activity and the chart so the undo action can act on them.
    snackbar.setAction(R.string.main_undo, ClickActionHandler(2, this, chart))
    snackbar.show()
}
