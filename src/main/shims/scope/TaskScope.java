// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), under the name the decompiled code uses.

package scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
