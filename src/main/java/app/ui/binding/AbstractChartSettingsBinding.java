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

   public abstract void setChartState(ChartDrawable chartState);

   /** The presenter as the activity sets it ("actions" = settingsModel). */
   public handlers.SettingsActions actions;

   public final void setActions(handlers.SettingsActions actions) {
      this.actions = actions;
      setSettingsModel(actions);
   }

   /** The pager adapter as the activity sets it (= settingsViewModel). */
   public final void setAdapter(PaletteElementAdapter adapter) {
      setSettingsViewModel(adapter);
   }

   /** The chart preview drawable (= chartDrawable), read and set by the preview redraw. */
   public final ChartDrawable getChartState() {
      return this.chartDrawable;
   }
}
