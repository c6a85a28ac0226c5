// Stands for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package Q3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The overrides below forward to the wrapped ad rather than to the superclass, so a wrapper
 * behaves as the ad it was built from.
 */
public class a_2 extends InterstitialAd {
    private final InterstitialAd ad;

    public a_2(InterstitialAd ad) {
        this.ad = ad;
    }

    /** InterstitialAd.load(context, adUnitId, request, callback); a loaded ad reaches the callback as an a_2. */
    public static void a(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        // The anonymous callback adapts the library's load callback to b_2, so callers only
        // implement the b_2 hooks.
        InterstitialAd.load(context, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // Wrapping happens before delivery, and b_2's final onAdLoaded hands this on to d,
                // so d always receives an a_2.
                callback.onAdLoaded(new a_2(loaded));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // b_2's onAdFailedToLoad turns the error into an F3.j_2, unless it already is one,
                // before calling b.
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** show(activity) */
    public final void b(Activity activity) {
        // Dispatches to the show override below, which shows the wrapped ad.
        show(activity);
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
        // The callback is set on the wrapped ad, so dismissal and show-failure events come from
        // the ad that is actually shown.
        ad.setFullScreenContentCallback(fullScreenContentCallback);
    }

    @Override
    public void show(Activity activity) {
        ad.show(activity);
    }
}
