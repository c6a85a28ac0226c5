// Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib), under the name the decompiled code uses.
// of() gives a real context under this name (as an X5.b_2, which forwards to it).
package X5;

import kotlin.coroutines.CoroutineContext;

public interface h extends CoroutineContext {
    static h of(final CoroutineContext context) {
        if (context instanceof h) {
            return (h) context;
        }
        return new b_2(context);
    }
}
