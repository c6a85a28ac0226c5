package app.chart

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.db.query.DatabaseQueryCoroutine
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The library PagingSource of a ProjectOrChartPagingSource (room-paging's LimitOffsetPagingSource):
 * loads run DatabaseQueryCoroutine on the database's query executor, and an invalidation of either
 * side invalidates the other.
 */
class RoomPagingSource(private val source: ProjectOrChartPagingSource) : PagingSource<Int, Any>() {
    private val dispatcher = source.database.queryExecutor.asCoroutineDispatcher()

    init {
        source.callbackTracker.register(f6.a_2 { invalidate() })
        registerInvalidatedCallback { source.invalidate() }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        withContext(dispatcher) {
            DatabaseQueryCoroutine(source, params, null).invoke(this)
        }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
