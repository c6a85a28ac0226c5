// Stands for com.google.android.gms.ads.AdRequest (Google Mobile Ads, stand-in in stubs/), under the name the decompiled code uses.
package adrequest;

public class AdLoadRequest extends F3.f_2 {
    public AdLoadRequest() {
        super();
    }
}
