/*
 * Holds the editor's state: undoHistory keeps the current Chart2 in tertiary, starting as an empty
 * 16 by 16 chart, and an ArrayDeque of earlier charts in secondary that serves as the undo stack.
 * chartState reads that holder, previewState maps it, and two mediators combine sources through a
 * shared latest pair, one with the selection and one with selectedIndex. Every write to tertiary
 * here is followed by drawAll. Within this class the stack changes only through applyTransform,
 * which pushes, and undo, which polls.
 */
package app.editor2

import android.app.Application
import android.graphics.Point
import androidx.lifecycle.a_2 as AndroidViewModel
import androidx.lifecycle.C_2 as LiveData
import androidx.lifecycle.E_2 as MediatorLiveData
import androidx.lifecycle.F_2 as MutableLiveData
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.chart.ChartEntity
import app.knit.chart.Chart2
import app.knit.chart.readPaletteColors
import app.livedata.PairSourceObserver
import app.provider.RoomHelper
import app.shared.MultiHolder
import app.velberel.ui.ChartMapper
import com.bugsnag.android.k
import com.landanor.velberel.R
import java.util.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlin.math.min

class EditorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by loadChart once a chart is fetched; while non-null, loadChart skips the database
     * entirely.
     */
    var loadedChart: ChartEntity? = null
    @JvmField
    val selectedIndex: LiveData<Int> = MutableLiveData(1)

    init {
        RoomHelper.getInstance(application).liveData.map(ChartMapper(10))
    }

    @JvmField
    val undoHistory = MultiHolder(
        Chart2(
            rows = 16,
            cols = 16,
            label = application.getString(R.string.default_chart_name),
            palette = readPaletteColors(application.resources, R.array.default_palette)
        )
    )
    @JvmField
    val chartState = ChartLiveData(undoHistory)
    @JvmField
    val selection: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    // Combines the latest chart and selection values
    @JvmField
    val toolbarState: MediatorLiveData<Any?> = run {
        val combine = ChartMapper(11)
        val mediator = MediatorLiveData<Any?>()
        // Both observers receive this one holder, seeded with (null, null), plus slot 0 for
        // chartState and slot 1 for selection.
        val latest = Ref.ObjectRef<Pair<Any?, Any?>>()
        latest.element = Pair(null, null)
        mediator.addSource(chartState, PairSourceObserver(latest, mediator, combine, 0))
        mediator.addSource(selection, PairSourceObserver(latest, mediator, combine, 1))
        mediator
    }
    @JvmField
    val previewState = chartState.map(ChartMapper(12))
    @JvmField
    val pendingAction = MutableLiveData<Any?>()

    // Combines the latest selected page and preview values
    @JvmField
    val displayState: LiveData<Any?> = run {
        val mapper = PageMapper(application, 0)
        val mediator = MediatorLiveData<Any?>()
        val latest = Ref.ObjectRef<Pair<Any?, Any?>>()
        latest.element = Pair(null, null)
        mediator.addSource(selectedIndex, PairSourceObserver(latest, mediator, mapper, 0))
        mediator.addSource(previewState, PairSourceObserver(latest, mediator, mapper, 1))
        // Only the distinctUntilChanged wrapper is exposed, so observers of displayState see no
        // repeated equal values.
        mediator.distinctUntilChanged()
    }

    init {
        val mapper = PageMapper(application, 1)
        val mediator = MediatorLiveData<Any?>()
        val latest = Ref.ObjectRef<Pair<Any?, Any?>>()
        latest.element = Pair(null, null)
        mediator.addSource(selectedIndex, PairSourceObserver(latest, mediator, mapper, 0))
        mediator.addSource(previewState, PairSourceObserver(latest, mediator, mapper, 1))
        chartState.map(ChartMapper(13))
    }

    fun selectPage(index: Int) {
        // Clamps to the last palette index: index 7 with 5 elements stores 4. An empty palette
        // stores -1, and with no chart or no palette nothing changes.
        chartState.value?.palette?.let { palette ->
            (selectedIndex as MutableLiveData<Int>).value = min(index, palette.elements.size - 1)
        }
    }

    fun undo() {
        k.a(mapOf("currentAction" to "undo"))
        (undoHistory.secondary as ArrayDeque<Chart2>).poll()?.let {
            undoHistory.tertiary = it
            undoHistory.drawAll()
        }
        k.b("currentAction")
    }

    // Applies the transform and remembers the previous chart for undo
    fun applyTransform(block: (Chart2) -> Chart2) {
        // Copied before block runs, so a block that mutates its argument in place cannot alter the
        // saved state.
        val previous = undoHistory.tertiary.duplicate()
        Point(0, 0)
        undoHistory.tertiary = block(undoHistory.tertiary)
        undoHistory.drawAll()
        val undoStack = undoHistory.secondary as ArrayDeque<Chart2>
        // Skips the push when previous equals the top entry, so repeated identical states are not
        // stacked twice.
        if (previous != undoStack.peek()) {
            undoStack.push(previous)
        }
    }

    /*
     * The names ChartEditorActivity, CameraCaptureHandler and the bindings read the same state by.
     */

    /** The current chart (chartState). */
    @JvmField
    val chart = chartState

    /** The current chart (chartState), observed by the activity. */
    @JvmField
    val editorState = chartState

    /** The chart's palette (previewState). */
    @JvmField
    val palette = previewState

    /** The symbol name of the selected element (displayState). */
    @JvmField
    val label = displayState

    /** The floating region of the region tool (selection). */
    @JvmField
    val regionData = selection

    /** The undo history (undoHistory). */
    @JvmField
    val history = undoHistory

    /** Applies the edit as applyTransform does; the Java callers pass their edits untyped. */
    fun update(edit: Function1<Chart2, Any?>) = applyTransform { edit.invoke(it) as Chart2 }
}
