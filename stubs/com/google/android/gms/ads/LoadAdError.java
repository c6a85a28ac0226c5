// Stand-in for Google Mobile Ads LoadAdError (not served here): the error every ad load ends with ("no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
