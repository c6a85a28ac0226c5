// Stands for kotlinx.coroutines.CoroutineDispatcher (kotlinx-coroutines-core), under the name the decompiled code uses.

package p6;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class u_2 extends CoroutineDispatcher {
}
