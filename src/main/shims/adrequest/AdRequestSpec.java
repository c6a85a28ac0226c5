// Stands for com.google.android.gms.ads.AdRequest (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package adrequest;

public class AdRequestSpec extends AdLoadRequest {
    public AdRequestSpec() {
        super();
    }
}
