// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), under the name the decompiled code uses.

package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
