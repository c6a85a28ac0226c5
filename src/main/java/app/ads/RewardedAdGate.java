/*
 * Gate backed by a rewarded ad held in its own field. The gate applies only while rewardedAd is
 * set. Opening it calls b on the ad with the activity, or calls the upgrade launcher when no ad is
 * held.
 */
package app.ads;



import android.os.RemoteException;

import app.provider.RoomHelper;

import b5.x_2;

import com.landanor.velberel.VelberelApplication;

public final class RewardedAdGate extends AdGate {
    public Q3.a_2 rewardedAd;
    /**
     * Set on the first destroyAd call, so later calls return at once.
     */
    public boolean destroyed;

    public final void onGateOpen() {
        Q3.a_2 ad = this.rewardedAd;
        j.i_2 act = this.activity;
        // With no ad, isGateRequired is false, so AdGate skips the dialog and this branch hands
        // over to the launcher.
        if (ad != null) {
            ad.b(act);
        } else {
            this.upgradeLauncher.i(act);
        }
    }

    public final boolean isGateRequired() {
        return this.rewardedAd != null;
    }

    public final void destroyAd() {
        if (this.destroyed) return;
        Q3.a_2 ad = this.rewardedAd;
        if (ad != null) {
            // The callback is cleared before the flag is set and the observer is added.
            ad.setFullScreenContentCallback(null);
        }
        this.destroyed = true;
        VelberelApplication owner = RoomHelper.getApplication(this.activity);
        x_2 onChanged = new x_2(14, this);
        owner.upgradeObservers.a(onChanged);
    }

    public RewardedAdGate(j.i_2 activity, String prefKey, f6.c_2 upgradeLauncher, Integer messageRes) {
        super(activity, prefKey, upgradeLauncher, messageRes);
    }
}
