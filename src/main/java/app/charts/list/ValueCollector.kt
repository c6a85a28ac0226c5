/*
 * Passes each InputEvent to the binder's adapter; events are dropped while no adapter is set.
 */
package app.charts.list

import app.editor.InputEvent
import app.ui.binding.RecyclerContainerBinding

class ValueCollector(private val binder: RecyclerContainerBinding) : suspend (InputEvent) -> Unit {

    override suspend fun invoke(input: InputEvent) {
        binder.adapter?.process(input)
    }
}
