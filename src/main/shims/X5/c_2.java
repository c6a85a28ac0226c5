// Stands for kotlin.coroutines.Continuation (kotlin-stdlib), under the name the decompiled code uses.
// of() gives a continuation from the coroutine library under this name (it forwards to it).
package X5;

import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
    static <T> c_2<T> of(final kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2<T>) continuation;
        }
        return new c_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public String toString() {
                return continuation.toString();
            }
        };
    }
}
