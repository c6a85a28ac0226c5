// Stands for kotlinx.coroutines.ThreadContextElement (kotlinx-coroutines-core), under the name the decompiled code
// uses: d(context) = updateThreadContext(context).
package u6;

import kotlin.coroutines.CoroutineContext;

public interface u_2<S> extends kotlinx.coroutines.ThreadContextElement<S> {
    /** updateThreadContext(context) */
    default S d(CoroutineContext context) {
        return updateThreadContext(context);
    }
}
