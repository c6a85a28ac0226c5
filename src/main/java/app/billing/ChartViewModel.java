package app.billing;

import android.app.Application;

import app.dialog2.BaseListenerViewModel;
import app.knit.chart.Chart2;
import app.velberel.ui.GradientColor;

import g6.l_2;
import m6.d_2;

public final class ChartViewModel extends BaseListenerViewModel {
   public final GradientColor chartDelegate;
   /**
    * Metadata for the delegated chart property. getChart2 reads through chartDelegate with entry
    * 0.
    */
   public static final d_2[] $$delegatedProperties = new d_2[]{new l_2(ChartViewModel.class, "chart", "getChart()Lcom/landanor/velberel/model/Chart;", 0)};

   public final Chart2 getChart2() {
      return (Chart2)this.chartDelegate.getValue($$delegatedProperties[0]);
   }

   public ChartViewModel(Application application) {
      super(application);
      this.chartDelegate = new GradientColor(this, null, 9);
   }
}
