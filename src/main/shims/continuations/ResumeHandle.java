// Stands for kotlin.coroutines.Continuation (kotlin-stdlib), under the name the decompiled code uses.
// of() gives a continuation from the coroutine library under this name (it forwards to it).
package continuations;

public interface ResumeHandle<T> extends kotlin.coroutines.Continuation<T> {
    static <T> ResumeHandle<T> of(final kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle<T>) continuation;
        }
        return new ForwardingContinuation<T>(continuation);
    }
}
