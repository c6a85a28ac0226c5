/*
 * Binds the chart editor screen. executeBindings reads the dirty bits, puts the chart name from
 * the model's chart LiveData into the title, hands the presenter and model to the included content
 * binding, and attaches a ChartEditorClickHandler with action 0 to the title. The constructor maps
 * the inflated views, links the include back to this binding and calls invalidateAll, so the first
 * pass binds everything. Bit 1 means the chart data changed, bit 4 that the presenter was set, and
 * bit 8 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.editor.CameraCaptureHandler;
import app.knit.chart.Chart2;
import databind.DataBinder;
import app.editor2.EditorViewModel;
import app.shared.MultiHolder;

public final class ChartEditorBinding extends AbstractChartEditorBinding {
   public final ChartEditorBindingBase content;
   public ChartEditorClickHandler titleClickListener;
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
    */
   public long dirtyFlags = -1L;
   public static final MultiHolder includes;
   public static final SparseIntArray viewsWithIds;

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are read and cleared under the lock, so bits that another thread sets during
      // this pass survive for the next one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EditorViewModel model = super.model;
      CameraCaptureHandler presenter = super.presenter;
      ChartEditorClickHandler clickListener = null;
      String name = null;
      // 11 = 1 + 2 + 8, so the title name is recomputed when the chart LiveData fires, when bit 2
      // is set, or after invalidateAll.
      long chartFlags = flags & 11L;
      if (chartFlags != 0L) {
         androidx.lifecycle.C_2 chartData;
         if (model != null) {
            chartData = model.chart;
         } else {
            chartData = null;
         }

         // Registering on each matching pass keeps local field 0 tied to the current model's chart
         // LiveData; a null model registers null.
         this.updateLiveDataRegistration(0, chartData);
         Chart2 chart;
         if (chartData != null) {
            chart = (Chart2) chartData.d();
         } else {
            chart = null;
         }

         if (chart != null) {
            name = chart.name;
         }
      }

      // 12 = 4 + 8: the presenter was set, or a full invalidation ran. A null presenter leaves
      // clickListener null, which clears the title's click listener below.
      long presenterFlags = flags & 12L;
      if (presenterFlags != 0L && presenter != null) {
         // One handler is kept across passes, and only its presenter is updated.
         if (this.titleClickListener == null) {
            this.titleClickListener = new ChartEditorClickHandler(0);
         }

         ChartEditorClickHandler listener = this.titleClickListener;
         listener.presenter = presenter;
         clickListener = listener;
      }

      if (presenterFlags != 0L) {
         this.content.setPresenter(presenter);
         super.titleView.setOnClickListener(clickListener);
      }

      // 10 = 2 + 8: the content gets the model when bit 2 is set or after invalidateAll.
      if ((flags & 10L) != 0L) {
         this.content.setChartState(model);
      }

      if (chartFlags != 0L) {
         android.support.v4.media.session.a_2.S(super.titleView, name);
      }

      // The include is flushed last, so it binds with the presenter and model just handed to it.
      this.content.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.content.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.content.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only local field 0, the chart LiveData, with field id 0 sets bit 1; every other change
      // returns false.
      if (localFieldId == 0) {
         androidx.lifecycle.C_2 chartData = (androidx.lifecycle.C_2) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.u_2 owner) {
      super.setLifecycleOwner(owner);
      this.content.setLifecycleOwner(owner);
   }

   @Override
   public final void setPresenter(CameraCaptureHandler presenter) {
      super.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   static {
      MultiHolder holder = new MultiHolder(4);
      includes = holder;
      // Declares the include at binding slot 2, which the constructor reads back as the
      // ChartEditorBindingBase.
      holder.setPermissionResults(0, new String[]{"content_chart_editor"}, new int[]{2}, new int[]{2131492913});
      viewsWithIds = new SparseIntArray();
      // Puts this view id in slot 3, which the constructor casts to MaterialToolbar.
      viewsWithIds.put(2131296953, 3);
   }

   public ChartEditorBinding(View root) {
      this(root, DataBinder.mapBindings(root, 4, includes, viewsWithIds));
   }

   private ChartEditorBinding(View root, Object[] bindings) {
      // bindings[1] is the title and bindings[3] the toolbar; bindings[0] is the root
      // CoordinatorLayout, whose tag is cleared next.
      super(null, root, (TextView) bindings[1], (MaterialToolbar) bindings[3]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      ChartEditorBindingBase content = (ChartEditorBindingBase) bindings[2];
      this.content = content;
      if (content != null) {
         // The include is linked back to this binding before invalidateAll below.
         content.containingBinding = this;
      }

      super.titleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
