// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), under the name the decompiled code uses.
// Subclasses override j(completion, value) = create(value, completion) (either with X5.c_2 or with
// kotlin.coroutines.Continuation) and m(result) = invokeSuspend(result).
package Z5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements X5.c_2<Object> {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public X5.c_2 j(X5.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation j(Continuation completion, Object value) {
        return j(X5.c_2.of(completion), value);
    }

    public abstract Object m(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return j((Continuation) completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }

    /**
     * Function2.invoke for the subclasses that implement f6.e_2 (kotlinx calls it when it starts a
     * block undispatched): hands e() the scope and completion under the names it casts to.
     */
    public Object invoke(Object receiver, Object completion) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope) {
            receiver = p6.y_2.of((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return ((f6.e_2) this).e(receiver, X5.c_2.of((Continuation) completion));
    }
}
