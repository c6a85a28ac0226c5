/*
 * Binds the chart settings screen. Each of the three setters stores its value, sets its dirty bit
 * and requests a rebind. executeBindings passes the chart drawable and the pager adapter into the
 * included ImagePagerBinding, then flushes it. No observables are registered, so onFieldChange
 * returns false and updates come only through the setters or invalidateAll. Bit 2 is the settings
 * model, 4 the settings view model, 8 the chart drawable and 16 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import databind.DataBinder;
import app.editor2.PaletteElementAdapter;
import app.chart.render.ChartDrawable;
import settings.Presenter;
import app.shared.MultiHolder;

public final class ChartSettingsBinding extends AbstractChartSettingsBinding {
   public final ImagePagerBinding content;
   /**
    * Starts with all bits set; the constructor's invalidateAll narrows it to 16.
    */
   public long dirtyFlags = -1L;
   public static final MultiHolder includes;
   public static final SparseIntArray viewsWithIds;

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PaletteElementAdapter settingsViewModel = super.settingsViewModel;
      ChartDrawable chartDrawable = super.chartDrawable;
      // 20 = 4 + 16 and 24 = 8 + 16, so each value is pushed when its own setter ran or after
      // invalidateAll.
      long viewModelFlags = flags & 20L;
      long drawableFlags = flags & 24L;
      if (drawableFlags != 0L) {
         this.content.setDrawable(chartDrawable);
      }

      if (viewModelFlags != 0L) {
         this.content.setAdapter(settingsViewModel);
      }

      // The include is flushed on every pass, even when neither value changed, so its own pending
      // bits are bound too.
      this.content.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the include also counts, so a rebind is reported when only the pager
      // binding is dirty.
      return this.content.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      this.content.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.u_2 owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so that the include gets the same lifecycle owner.
      this.content.setLifecycleOwner(owner);
   }

   @Override
   public final void setSettingsModel(Presenter settingsModel) {
      super.settingsModel = settingsModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void setSettingsViewModel(PaletteElementAdapter settingsViewModel) {
      super.settingsViewModel = settingsViewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public final void setChartState(ChartDrawable chartState) {
      super.chartDrawable = chartState;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }

   static {
      MultiHolder holder = new MultiHolder(4);
      includes = holder;
      // Registers the include at slot 1, which the constructor reads back as the
      // ImagePagerBinding.
      holder.setPermissionResults(0, new String[]{"content_chart_settings"}, new int[]{1}, new int[]{2131492914});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131296953, 2);
      viewsWithIds.put(2131296904, 3);
   }

   public ChartSettingsBinding(View root) {
      this(root, DataBinder.mapBindings(root, 4, includes, viewsWithIds));
   }

   private ChartSettingsBinding(View root, Object[] bindings) {
      // Slot 3 is the tab layout and slot 2 the toolbar, matching the view ids mapped above.
      super(null, root, (TabLayout) bindings[3], (MaterialToolbar) bindings[2]);
      ImagePagerBinding content = (ImagePagerBinding) bindings[1];
      this.content = content;
      if (content != null) {
         // Linked before invalidateAll, which also invalidates the include.
         content.containingBinding = this;
      }

      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
