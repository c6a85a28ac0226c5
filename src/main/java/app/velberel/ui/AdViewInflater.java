/*
 * Inflates the ad slot of KnitChartActivity and attaches an AdViewRefresher to the inflated view.
 * ChartActivityAction creates one with a null continuation and passes it to A_2.r when the status
 * is not UPGRADED. e builds a fresh copy through j and then runs m, which does the work.
 */
package app.velberel.ui;

import android.view.View;
import android.view.ViewStub;

import com.google.android.gms.ads.AdView;
import com.landanor.velberel.knit.KnitChartActivity;

import app.ads.AdViewRefresher;
import p6.y_2;

public final class AdViewInflater extends Z5.i_2 implements f6.e_2 {
    public final View $adView;
    public final KnitChartActivity this$0;

    public AdViewInflater(View view, KnitChartActivity knitChartActivity, X5.c_2 continuation) {
        super(2, continuation);
        this.$adView = view;
        this.this$0 = knitChartActivity;
    }

    @Override // f6.e_2
    public final Object e(Object obj, Object obj2) {
        return ((AdViewInflater) j((X5.c_2) obj2, (y_2) obj)).m(T5.p_2.a);
    }

    @Override // Z5.i_2
    public final X5.c_2 j(X5.c_2 continuation, Object obj) {
        return new AdViewInflater(this.$adView, this.this$0, continuation);
    }

    @Override // Z5.i_2
    public final Object m(Object obj) {
        a.a_2.z(obj);
        View view = this.$adView;
        // Only a ViewStub is acted on. Any other view, including null, makes m return T5.p_2.a
        // without changes.
        if (view instanceof ViewStub) {
            View inflate = ((ViewStub) view).inflate();
            AdView adView = null;
            if (inflate instanceof AdView) {
                adView = (AdView) inflate;
            }
            if (adView != null) {
                // The refresher is given the activity twice, once directly and once through
                // H.j_2.h, and it is not kept in any field here.
                new AdViewRefresher(adView, H.j_2.h(this.this$0), this.this$0);
            }
        }
        return T5.p_2.a;
    }
}
