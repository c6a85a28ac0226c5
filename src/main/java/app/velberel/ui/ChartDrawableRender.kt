package app.velberel.ui

import app.chart.render.ChartDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kotlin's suspend form of ChartDrawable.renderInBackground, which the Java class holds only in its
 * compiled shape (taking the continuation): rasterizes the drawable's picture cache on the default
 * dispatcher, as that body does.
 */
internal suspend fun ChartDrawable.renderInBackground() {
    withContext(Dispatchers.Default) {
        pictureCache.rasterize()
    }
}
