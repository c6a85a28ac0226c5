// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), under the name the decompiled code uses.

package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
