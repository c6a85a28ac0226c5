package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import databind.BindingComponent;
import databind.DataBinder;
import app.editor2.PaletteElementAdapter;
import app.chart.render.ChartDrawable;
import settings.Presenter;

/**
 * Holds the settings variables. The 0 passed up means no local fields are observed, so
 * onFieldChange never marks anything.
 */
public abstract class AbstractChartSettingsBinding extends DataBinder {
   public final TabLayout tabs;
   public final MaterialToolbar toolbar;
   public PaletteElementAdapter settingsViewModel;
   public Presenter settingsModel;
   public ChartDrawable chartDrawable;

   public AbstractChartSettingsBinding(BindingComponent component, View root, TabLayout tabs, MaterialToolbar toolbar) {
      super(0, root, component);
      this.tabs = tabs;
      this.toolbar = toolbar;
   }

   public abstract void setSettingsModel(Presenter settingsModel);

   public abstract void setSettingsViewModel(PaletteElementAdapter settingsViewModel);
}
