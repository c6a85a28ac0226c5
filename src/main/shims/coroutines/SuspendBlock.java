// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override create(completion, value) = create(value, completion), resumeStep(result) = invokeSuspend(result).
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements continuations.ResumeHandle<Object> {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.ResumeHandle create(continuations.ResumeHandle completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(continuations.ResumeHandle.of((Continuation) completion), value);
    }

    public abstract Object resumeStep(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
