// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), under the name the decompiled code uses.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl implements app.context.Continuation<Object> {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
