/*
 * Loads the view model's chart on the IO dispatcher and closes the activity only after that load
 * returns.
 */
package app.billing

import com.landanor.velberel.ImportChartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun ImportChartActivity.importChartFinishCoroutine() {
    withContext(Dispatchers.IO) {
        viewModel.loadChartCoroutine()
    }

    finish()
}
