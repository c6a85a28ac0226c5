// Stand-in for Google Mobile Ads (outside service): helper that reports the "no fill" failure every load ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAdFailure {
    static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAdFailure() {
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (stand-in: ads never load).", DOMAIN, null);
    }

    /** Load callbacks arrive on the main thread, as with the real SDK. */
    static void postFailure(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noFill()));
    }

    static void postFailure(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(noFill()));
    }

    /** Called by the interstitial and rewarded stand-ins in their sub-packages. */
    public static void reportNoFill(AdLoadCallback<?> callback) {
        postFailure(callback);
    }
}
