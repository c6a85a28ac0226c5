/*
 * Loads the chart to import on the IO dispatcher and shows its name as the activity title, or
 * shows the import error toast and closes the activity on failure.
 */
package app.billing

import android.widget.Toast
import app.knit.chart.Chart2
import app.dialog2.Logger
import com.landanor.velberel.ImportChartActivity
import com.landanor.velberel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun ImportChartActivity.importChartLoadCoroutine() {
    try {
        val chart = withContext(Dispatchers.IO) {
            // A result that is not a Chart2 throws ClassCastException, which the catch below
            // handles.
            ChartLoader(this@importChartLoadCoroutine, null).m(Unit) as Chart2?
        }

        if (chart != null) {
            val viewModel = viewModel
            viewModel.chart = chart
            title = chart.name
        } else {
            Toast.makeText(
                this@importChartLoadCoroutine,
                R.string.error_md_import,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    } catch (ex: Exception) {
        Logger.DEFAULT.logException(ex)

        Toast.makeText(
            this@importChartLoadCoroutine,
            R.string.error_md_import,
            Toast.LENGTH_LONG
        ).show()
        finish()
    }
}
