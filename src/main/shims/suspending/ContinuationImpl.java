// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override create(completion, value) = create(value, completion); the body is coroutines.ContinuationImpl's.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends coroutines.ContinuationImpl {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
