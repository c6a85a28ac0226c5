/*
 * Binds the knitting chart screen by passing its two variables down to two included layouts. The
 * activity goes to the chart content, and the view model goes to both the chart content and the
 * knitting location row; each include is then flushed. Bit 2 is set by setActivity, bit 4 by
 * invalidateAll, and bit 1 is tested with the view model. Nothing is observed, so onFieldChange
 * returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.landanor.velberel.knit.KnitChartActivity;

import databind.DataBinder;
import app.velberel.ui.ChartViewModel;
import app.shared.MultiHolder;

public final class KnitChartBinding extends AbstractKnitChartBinding {
   public final KnitChartBindingBase chartContent;
   public final ChartRowLayoutBinding locationContent;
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

      ChartViewModel viewModel = super.viewModel;
      KnitChartActivity activity = super.activity;
      // 5 = 1 + 4 and 6 = 2 + 4: each value is pushed when its own bit is set or after
      // invalidateAll.
      long viewModelFlags = flags & 5L;
      if ((flags & 6L) != 0L) {
         this.chartContent.setActivity(activity);
      }

      if (viewModelFlags != 0L) {
         this.chartContent.setViewModel(viewModel);
         this.locationContent.setViewModel(viewModel);
      }

      // Both includes are flushed on every pass, so the values just handed to them are bound in
      // this same pass.
      this.locationContent.executePendingBindings();
      this.chartContent.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work when this binding or either include still has dirty bits.
      return this.locationContent.hasPendingBindings() ? true : (this.chartContent.hasPendingBindings() ? true : false);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      // Invalidating the includes as well makes a full rebind cover their views.
      this.locationContent.invalidateAll();
      this.chartContent.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.u_2 owner) {
      super.setLifecycleOwner(owner);
      // Both includes share this binding's lifecycle owner.
      this.locationContent.setLifecycleOwner(owner);
      this.chartContent.setLifecycleOwner(owner);
   }

   @Override
   public final void setActivity(KnitChartActivity activity) {
      super.activity = activity;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   static {
      MultiHolder holder = new MultiHolder(5);
      includes = holder;
      // The chart content include takes slot 3 and the location include slot 2; the constructor
      // casts those slots to the two include binding types.
      holder.setPermissionResults(0, new String[]{"content_knit_chart"}, new int[]{3}, new int[]{2131492915});
      includes.setPermissionResults(1, new String[]{"content_knitting_location"}, new int[]{2}, new int[]{2131492916});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131296953, 4);
   }

   public KnitChartBinding(View root) {
      this(root, DataBinder.mapBindings(root, 5, includes, viewsWithIds));
   }

   private KnitChartBinding(View root, Object[] bindings) {
      // Slot 4 is the toolbar, matching the view id mapped above; slot 0 is the root
      // CoordinatorLayout and slot 1 a LinearLayout.
      super(null, root, (MaterialToolbar) bindings[4]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      KnitChartBindingBase chartContent = (KnitChartBindingBase) bindings[3];
      this.chartContent = chartContent;
      if (chartContent != null) {
         chartContent.containingBinding = this;
      }

      ((LinearLayout) bindings[1]).setTag(null);
      ChartRowLayoutBinding locationContent = (ChartRowLayoutBinding) bindings[2];
      this.locationContent = locationContent;
      if (locationContent != null) {
         locationContent.containingBinding = this;
      }

      this.setRootTag(root);
      // Called last, after both includes point back here, since invalidateAll also invalidates
      // them.
      this.invalidateAll();
   }
}
