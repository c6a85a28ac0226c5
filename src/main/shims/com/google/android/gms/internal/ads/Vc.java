// Stands for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Every override forwards to the wrapped ad, so calls reach the loaded ad's own state and not this
 * object's inherited state.
 */
public class Vc extends RewardedAd {
    private final RewardedAd ad;

    /**
     * The wrapped ad is the one the load callback in a received; each method below passes straight
     * through to it.
     */
    public Vc(RewardedAd ad) {
        this.ad = ad;
    }

    /** RewardedAd.load(context, adUnitId, request, callback); a loaded ad reaches the callback as a Vc. */
    public static void a(Context context, String adUnitId, AdRequest request, final Q3.b_2 callback) {
        // A successful load hands the caller the ad wrapped as a Vc, so the caller gets the type
        // it expects; a failed load passes the library's LoadAdError on unchanged.
        RewardedAd.load(context, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                callback.onAdLoaded(new Vc(loaded));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    @Override
    public String getAdUnitId() {
        return ad.getAdUnitId();
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return ad.getFullScreenContentCallback();
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        // Set on the wrapped ad so the callback fires for the ad that actually shows.
        ad.setFullScreenContentCallback(fullScreenContentCallback);
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // Shows the wrapped ad with the reward listener given.
        ad.show(activity, onUserEarnedRewardListener);
    }
}
