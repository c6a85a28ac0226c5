package app.billing

import android.widget.Toast
import app.dialog2.Logger
import com.landanor.velberel.ImportChartActivity
import com.landanor.velberel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun ImportChartActivity.importChartLoadCoroutine() {
    try {
        val chart = withContext(Dispatchers.IO) {
            val inputStream =
                if (ImportChartActivity.RESOURCE_ID == 0 && ImportChartActivity.DATA_BLOB != null) {
                    val partList: List<DataPart> =
                            ChartPartFile.parseDataPacket(ImportChartActivity.DATA_BLOB!!)

                    DataPacketInputStream(this@importChartLoadCoroutine, partList)
                } else {
                    resources.openRawResource(ImportChartActivity.RESOURCE_ID)
                }

            ChartLoader(inputStream)
        }

        if (chart != null) {
            val viewModel = viewModel
            i6.a_2.O(chart)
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
