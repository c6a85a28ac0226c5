// Stands for kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines-core), under the name the decompiled code uses.

package s6;

public interface f_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
