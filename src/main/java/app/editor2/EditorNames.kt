package app.editor2

import android.app.Application
import core.KeyValue

/** The editor view model's chart LiveData: follows the undo history's current chart. */
typealias ChartLiveData = ChartHistoryObserver

/** The owner of the palette list adapter that the palette selector's pages are submitted to. */
typealias AdapterOwner = PaletteFragment

/**
 * Maps the (selected index, palette) pair of the editor view model: kind 0 to the element's symbol
 * name, kind 1 to its state drawable. The body is ElementResourceMapper, which reads the pair
 * under its other name.
 */
class PageMapper(application: Application, kind: Int) : (Any?) -> Any? {
    private val mapper = ElementResourceMapper(application, kind)

    override fun invoke(pair: Any?): Any? {
        val value = pair as T5.g_2
        return mapper.invoke(KeyValue(value.C, value.X))
    }
}
