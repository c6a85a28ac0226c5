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

    val view = binding.container
    val snackbar = Z4.h.f(
        view,
        getString(R.string.s_chart_imported, chart.name),
        resources.getInteger(R.integer.snackbar_duration)
    )

    snackbar.g(ClickActionHandler(2, this, chart))
    snackbar.h()
}
