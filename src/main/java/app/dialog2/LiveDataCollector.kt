package app.dialog2

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/** Sets [target] to the result of [block] for the value currently held by [input]. */
class LiveDataCollector<T, V>(
    private val target: MutableLiveData<V>,
    private val block: suspend (T) -> V,
    private val input: g6.u_2,
) {
    /**
     * Reads input.C at call time, so later reassignments are seen.
     */
    suspend fun collect() {
        target.postValue(block(input.C as T))
    }
}
