// Stands for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads, stand-in in stubs/; used as both
// InterstitialAdLoadCallback and RewardedAdLoadCallback), under the name the decompiled code uses.
package Q3;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 extends AdLoadCallback<Object> {
    /** onAdFailedToLoad */
    public void b(F3.j_2 error) {
    }

    /** onAdLoaded */
    public void d(Object ad) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        d(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        b(error instanceof F3.j_2 ? (F3.j_2) error : new F3.j_2(error));
    }
}
