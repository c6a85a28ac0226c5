// Stands for com.google.android.gms.ads.AdRequest (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package F3;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    /** new AdRequest.Builder().build() */
    public f_2() {
        super(new AdRequest.Builder());
    }
}
