// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (field a = Dispatchers.Main) (kotlinx-coroutines-core), under the name the decompiled code uses.

package u6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
