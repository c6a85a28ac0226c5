package app.dialog2

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/** Sets [target] to the result of [block] for the value currently held by [input]. */
class LiveDataCollector<T, V>(
    private val target: MutableLiveData<V>,
    private val block: suspend (T) -> V,
    private val input: Ref.ObjectRef<T>,
) {
    /**
     * Reads input.element at call time, so later reassignments are seen.
     */
    suspend fun collect() {
        target.value = block(input.element)
    }
}
