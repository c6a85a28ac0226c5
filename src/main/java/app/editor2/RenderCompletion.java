package app.editor2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Hands the result of ChartDrawable.renderInBackground, which is called in its compiled form
 * (ChartDrawableContinuation.kt), on to the suspended caller.
 */
final class RenderCompletion extends Z5.i_2 {
    RenderCompletion(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
