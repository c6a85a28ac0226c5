// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override resumeStep(result) = invokeSuspend(result).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
