/*
 * Keeps the application-wide ad cache in step with load results. A loaded ad is stored under
 * adKey; a failure is logged and the key removed.
 */
package app.ads;

import F3.j_2;

import app.dialog2.Logger;
import app.velberel.util.StitchUtils;

import com.google.android.gms.internal.ads.Vc;
import com.landanor.velberel.VelberelApplication;

public final class RewardAdLoadCallback extends Q3.b_2 {
    public final VelberelApplication application;
    public final String adKey;

    public RewardAdLoadCallback(VelberelApplication application, String adKey) {
        this.application = application;
        this.adKey = adKey;
    }

    @Override
    public void b(j_2 error) {
        Logger.DEFAULT.logDebug("RewardAdCache", "Failed to load: " + error);
        // Once the key is removed, ChartSettingsAdGate.isGateRequired returns false for it.
        StitchUtils.getAdCache(this.application).remove(this.adKey);
    }

    @Override
    public void d(Object ad) {
        // The ad arrives as Object, so a value that is not a Vc throws ClassCastException before
        // the null check runs.
        Vc ad2 = (Vc) ad;
        g6.j_2.e(ad2, "ad");
        StitchUtils.getAdCache(this.application).put(this.adKey, ad2);
    }
}
