// Stands for kotlin.coroutines.Continuation (kotlin-stdlib), under the name the decompiled code uses.
// of() gives a continuation from the coroutine library under this name (it forwards to it).
package app.context;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    static <T> Continuation<T> of(final kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        return new continuations.ForwardingContinuation<T>(continuation);
    }
}
