// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override m(result) = invokeSuspend(result).
package Z5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements X5.c_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
