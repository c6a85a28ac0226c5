// Stands for kotlin.coroutines.Continuation (kotlin-stdlib), under the name the decompiled code uses.
// of() gives a continuation from the coroutine library under this name (it forwards to it).
package X5;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
    static <T> c_2<T> of(final kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2<T>) continuation;
        }
        return new continuations.ForwardingContinuation<T>(continuation);
    }
}
