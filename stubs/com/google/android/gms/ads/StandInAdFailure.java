// Stand-in for Google Mobile Ads (outside service): helper that reports the "no fill" failure every load ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInAdFailure {
    static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAdFailure() {
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (stand-in: ads never load).", DOMAIN, null);
    }

    /** Called by the interstitial and rewarded stand-ins in their sub-packages. */
    public static void reportNoFill(AdLoadCallback<?> callback) {
        if (callback != null) {
            postFailure(callback::onAdFailedToLoad);
        }
    }

    static void postFailure(AdListener listener) {
        if (listener != null) {
            postFailure(listener::onAdFailedToLoad);
        }
    }

    /** Load callbacks arrive on the main thread, as with the real SDK. */
    private static void postFailure(Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(noFill()));
    }
}
