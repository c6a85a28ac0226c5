// Stands for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package F3;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public j_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain(), error.getCause());
    }
}
