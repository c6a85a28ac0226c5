/*
 * Lazy value source bound to UpgradeActivity; kind selects the product id, the plan name or the
 * label.
 */
package app.billing;

import com.landanor.velberel.UpgradeActivity;

import functions.Function0;
import runtime.Lambda;

public final class UpgradeSource extends Lambda implements Function0 {
    public final int kind;
    public final UpgradeActivity activity;

    public UpgradeSource(UpgradeActivity upgradeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = upgradeActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the product id, kind 1 the plan name, and any other value the label.
        switch (this.kind) {
            case 0:
                return this.activity.getProductId();
            case 1:
                return this.activity.getPlanName();
            default:
                return this.activity.getLabel();
        }
    }
}
