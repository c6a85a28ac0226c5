/*
 * Holds the suspended state of FontCreator.launchBillingFlow, namely the saved activity, the step
 * label and the last result; resuming stores the result and re-enters that method with this frame.
 */
package app.billing;

import android.app.Activity;

import app.context.Continuation;
import app.support.FontCreator;
import coroutines.SuspendFrame;

public final class ActivityContinuation extends SuspendFrame {
    public Activity activity;
    public int label;
    public Object result;

    public ActivityContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label, the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return FontCreator.launchBillingFlow(null, this);
    }
}
