// Stands for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package F3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class s_2 extends FullScreenContentCallback {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void c(a_2 adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        c(adError instanceof a_2 ? (a_2) adError : new a_2(adError));
    }
}
