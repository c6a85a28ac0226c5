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

   /** The chart as the import screen sets and reads it; setting notifies the bound views. */
   public final Chart2 getChart() {
      return getChart2();
   }

   public final void setChart(Chart2 chart) {
      this.chartDelegate.setValue(chart, $$delegatedProperties[0]);
   }

   /** The context the preview of the chart is rendered with. */
   public final Application getRenderSettings() {
      return getApplication();
   }

   public ChartViewModel(Application application) {
      super(application);
      this.chartDelegate = new GradientColor(this, null, 9);
   }
}
