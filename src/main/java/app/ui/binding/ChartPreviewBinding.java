/*
 * Binds the chart preview screen from a ChartViewModel. While the model has no chart, content is
 * hidden and the progress bar shown; once a chart exists, it is wrapped in a new ChartRenderer and
 * ChartDrawable for chartImage. setViewModel registers the model, so its property changes arrive
 * through onFieldChange, set dirty bits and trigger a rebind. Bit 1 means the model was replaced
 * or field 0 changed, field 9 sets bits 2 and 4, field 11 sets bit 4, and bit 8 means a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.billing.ChartRenderer;
import app.billing.ChartViewModel;
import app.knit.chart.Chart2;
import databind.BindingComponent;
import app.chart.render.ChartDrawable;

public final class ChartPreviewBinding extends AbstractChartPreviewBinding {
   /**
    * Starts at 0, and this constructor does not call invalidateAll, so nothing is bound until
    * setViewModel or invalidateAll sets a bit.
    */
   public long dirtyFlags;
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChartViewModel viewModel = super.viewModel;
      ChartDrawable drawable = null;
      int contentVisibility = 0;
      int progressVisibility;
      if ((flags & 15L) != 0L) {
         // 11 = 1 + 2 + 8 drives visibility and 13 = 1 + 4 + 8 drives the drawable, so field 11
         // only redraws while field 9 does both.
         long chartFlags = flags & 11L;
         if (chartFlags != 0L) {
            boolean chartMissing;
            // A null view model counts as a missing chart. Example: viewModel null gives content
            // GONE (8), progress VISIBLE (0) and no drawable.
            if ((viewModel != null ? viewModel.getChart2() : null) == null) {
               chartMissing = true;
            } else {
               chartMissing = false;
            }

            if (chartFlags != 0L) {
               flags |= chartMissing ? 160L : 80L;
            }

            // The progress bar stands in for the content until a chart is loaded.
            if (chartMissing) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }

            if (chartMissing) {
               progressVisibility = 0;
            } else {
               progressVisibility = 8;
            }
         } else {
            // Only applied under the 11 mask, so these fallback values never reach a view.
            progressVisibility = 0;
         }

         if ((flags & 13L) != 0L && viewModel != null) {
            Chart2 chart = viewModel.getChart2();
            if (chart != null) {
               // A fresh drawable is built on each matching pass; with no chart it stays null and
               // the image is cleared.
               drawable = new ChartDrawable(new ChartRenderer(chart, viewModel.getRenderSettings(), 0.0F, 0.0F, null, null, null, 0, null, 0, false, 0.0F, 0.0F, 8188), true, 4);
            }
         }
      } else {
         progressVisibility = 0;
      }

      if ((flags & 13L) != 0L) {
         super.chartImage.setImageDrawable(drawable);
      }

      if ((flags & 11L) != 0L) {
         super.content.setVisibility(contentVisibility);
         super.progressBar.setVisibility(progressVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's own bits count, because it has no included bindings to ask.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         ChartViewModel viewModel = (ChartViewModel) object;
         // fieldId 0 sets the same bit as replacing the model.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         } else if (fieldId == 9) {
            synchronized (this) {
               this.dirtyFlags |= 6L;
               return true;
            }
         } else if (fieldId == 11) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   static {
      viewsWithIds.put(2131296953, 4);
      viewsWithIds.put(2131296376, 5);
      viewsWithIds.put(2131296596, 6);
      viewsWithIds.put(2131296384, 7);
   }

   /**
    * Sets the view model and observes its property changes as local field 0.
    */
   public final void setViewModel(ChartViewModel viewModel) {
      // Registering ties local field 0 to this model, so onFieldChange receives its property
      // changes.
      this.updateRegistration(0, viewModel);
      super.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.requestRebind();
   }

   public ChartPreviewBinding(BindingComponent component, View root, Button actionButton, ImageView chartImage, Button secondActionButton, ConstraintLayout content, ProgressBar progressBar, MaterialToolbar toolbar) {
      super(component, root, actionButton, chartImage, secondActionButton, content, progressBar, toolbar);
   }
}
