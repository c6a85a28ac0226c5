// Stands for kotlinx.coroutines.scheduling.DefaultIoScheduler (field Y = Dispatchers.IO) (kotlinx-coroutines-core), under the name the decompiled code uses.

package w6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher Y = Dispatchers.getIO();

    private d_2() {
    }
}
