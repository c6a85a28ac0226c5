// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) (kotlinx-coroutines-core), under the name the decompiled code uses.
// Kotlin, because Java cannot extend SharedFlow. i(expect, update) = updateState (expect null: set
// unconditionally); of() gives a real flow under this name.
package s6

import kotlinx.coroutines.flow.MutableStateFlow

interface P_2<T> : MutableStateFlow<T> {
    @Suppress("UNCHECKED_CAST")
    fun i(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update as T
            return true
        }
        return compareAndSet(expect as T, update as T)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(flow: MutableStateFlow<T>): P_2<T> =
            flow as? P_2<T> ?: object : P_2<T>, MutableStateFlow<T> by flow {}
    }
}
