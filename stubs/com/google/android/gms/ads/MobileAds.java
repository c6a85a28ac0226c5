// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; outside service): initialising does nothing, no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in never contacts an ad server. */
    public static void initialize(Context context) {
    }
}
