/*
 * Feeds each value of the view model's cached chartsFlow, cast to InputEvent, to a ValueCollector.
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.charts.list

import app.ui.binding.RecyclerContainerBinding
import kotlinx.coroutines.flow.collectLatest

class FlowCollector(private val state: ChartsListFragment, private val binder: RecyclerContainerBinding) {

    suspend fun start() {
        val collector = ValueCollector(binder)
        val sharedActions = (state.viewModelProvider.value as ChartsViewModel).cache.chartsFlow as kotlinx.coroutines.flow.Flow<app.editor.InputEvent>
        sharedActions.collectLatest(collector)
    }
}
