// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override create(completion, value) = create(value, completion).
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda implements app.context.Continuation<Object> {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract app.context.Continuation create(app.context.Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(app.context.Continuation.of((Continuation) completion), value);
    }
}
