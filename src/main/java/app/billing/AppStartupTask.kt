package app.billing

import app.knit.chart.seedEmbeddedCharts
import app.knit.chart.seedPalettes
import com.landanor.velberel.VelberelApplication

/** Seeds the palettes, then the embedded charts. */
class AppStartupTask(private val application: VelberelApplication) {

    suspend fun run() {
        // If seedPalettes throws, seedEmbeddedCharts is skipped and the exception propagates.
        seedPalettes(application)
        seedEmbeddedCharts(application)
    }
}
