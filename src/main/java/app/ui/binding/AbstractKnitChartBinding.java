/*
 * Base binding for the knitting chart screen. It holds the toolbar plus the view model and
 * activity variables that KnitChartBinding passes down to its two included layouts. setActivity is
 * implemented there to set the activity bit and rebind.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.landanor.velberel.knit.KnitChartActivity;

import databind.BindingComponent;
import databind.DataBinder;
import app.velberel.ui.ChartViewModel;

public abstract class AbstractKnitChartBinding extends DataBinder {
   public final MaterialToolbar toolbar;
   public ChartViewModel viewModel;
   public KnitChartActivity activity;

   public AbstractKnitChartBinding(BindingComponent component, View root, MaterialToolbar toolbar) {
      super(0, root, component);
      this.toolbar = toolbar;
   }

   public abstract void setActivity(KnitChartActivity activity);
}
