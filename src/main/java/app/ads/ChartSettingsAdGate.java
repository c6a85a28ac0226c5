/*
 * Gate for the chart settings screen, backed by an application-wide ad cache keyed by prefKey. The
 * gate applies only while the cache holds an entry for the key. Opening it starts a block through
 * A_2.r that calls showRewardedAdThenRun. destroyAd passes the key to
 * StitchUtils.loadAdIfNotUpgraded.
 */
package app.ads;

import app.actions.ActionFunction;
import app.provider.RoomHelper;
import app.velberel.util.StitchUtils;

import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.edit.ChartSettingsActivity;

import p6.A_2;
import p6.y_2;

public final class ChartSettingsAdGate extends AdGate implements y_2 {
    /**
     * Each gate owns a scope, and i() exposes its C to whatever is started on this object.
     */
    public final u6.c_2 scope = A_2.c();

    public ChartSettingsAdGate(ChartSettingsActivity activity, ActionFunction action) {
        // messageRes is null, so AdGate never shows its dialog here. The action serves as the
        // upgrade launcher, and the ad unit string is the prefKey.
        super(activity, "ca-app-pub-0000000000000000/0000000000", action, null);
    }

    @Override
    public final X5.h i() {
        return this.scope.C;
    }

    @Override
    public final void onGateOpen() {
        A_2.r(this, null, (scope, continuation) -> ChartSettingsAdFlowKt.showRewardedAdThenRun(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final boolean isGateRequired() {
        VelberelApplication owner = RoomHelper.getApplication(this.activity);
        // RewardAdLoadCallback puts an entry here after a successful load and removes it after a
        // failed one.
        return StitchUtils.getAdCache(owner).get(this.prefKey) != null;
    }

    @Override
    public final void destroyAd() {
        VelberelApplication owner = RoomHelper.getApplication(this.activity);
        StitchUtils.loadAdIfNotUpgraded(owner, this.prefKey);
    }
}
