/*
 * Holds one TaggedDelegate, built with the view model, that pairs a primary object with a kind-3
 * chart task bound to the application.
 */
package app.charts.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.chart.render.ChartTaskFunction;
import app.dispatch.TaggedDelegate;

import com.google.android.gms.internal.ads.v_2;

import support.Intrinsics;

public final class ChartsViewModel extends AndroidViewModel {
    public final TaggedDelegate cache;

    public ChartsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        v_2 primary = new v_2(5);
        ChartTaskFunction chartTaskFunction = new ChartTaskFunction(3, application);
        this.cache = new TaggedDelegate(primary, chartTaskFunction);
    }
}
