/*
 * Suspended state of BillingManager.handlePurchases for the owning manager; resuming stores the
 * result, sets label's top bit and re-enters that method with a null second argument.
 */
package app.billing;

import coroutines.SuspendFrame;

public final class UpgradeFlowContinuation extends SuspendFrame {
    public BillingManager state;
    public int label;
    public Object result;
    public final BillingManager owner;

    public UpgradeFlowContinuation(BillingManager billingManager, SuspendFrame continuation) {
        super(continuation);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.handlePurchases(this.owner, null, this);
    }
}
