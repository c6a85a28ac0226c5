// Stands for com.google.android.gms.ads.AdError (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package F3;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public a_2(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain(), error.getCause());
    }
}
