/*
 * Suspended state of BillingManager.findAdFreePurchase; resuming stores the result, sets label's
 * top bit and calls that method again with this frame.
 */
package app.billing;

import coroutines.SuspendFrame;

public final class StepContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final BillingManager owner;

    public StepContinuation(BillingManager billingManager, SuspendFrame continuation) {
        super(continuation);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAdFreePurchase(this);
    }
}
