package app.db.query

import app.chart.ProjectOrChartPagingSource
import app.database.StitchartDatabaseSupport
import app.editor.PageLoadError
import app.editor.PageRequest
import app.editor.PageResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page for [ProjectOrChartPagingSource]: registers the source's table observer once,
 * then runs the first load inside the database helper or a later load with the current value.
 * Any failure becomes a [PageLoadError].
 */
class DatabaseQueryCoroutine(
    private val source: ProjectOrChartPagingSource,
    private val capturedParams: PageRequest,
    completion: Continuation<Unit>?,
) {
    suspend fun invoke(scope: CoroutineScope): PageResult {
        val observer = source.observer
        val roomDatabase = source.database
        // The flag flips once, so concurrent or repeated loads add only one table observer to the
        // tracker.
        if (observer.registered.compareAndSet(false, true)) {
            val tracker = roomDatabase.changeTracker
            tracker.addWeakObserver(observer)
        }
        val cv = source.observedVersion.get()
        // A version of -1 means none has been observed yet, so this is the first load.
        if (cv == -1) {
            return try {
                StitchartDatabaseSupport.withDatabase(roomDatabase) {
                    source.initialLoad(capturedParams)
                }
            } catch (e: Exception) {
                PageLoadError(e)
            }
        }
        return try {
            // Later loads pass the observed version along.
            source.createFlow(capturedParams, cv)
        } catch (e: Exception) {
            PageLoadError(e)
        }
    }
}
