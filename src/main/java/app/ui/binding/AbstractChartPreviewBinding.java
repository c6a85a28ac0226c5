/*
 * Holds the chart preview screen's views and its ChartViewModel. ChartPreviewBinding fills
 * viewModel through setViewModel, then shows or hides content and progressBar and sets
 * chartImage's drawable from it. imageView and contentLayout are second names for chartImage and
 * content, so writing through either name changes the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.billing.ChartViewModel;
import databind.BindingComponent;
import databind.DataBinder;

public abstract class AbstractChartPreviewBinding extends DataBinder {
   public final Button actionButton;
   public final ImageView chartImage;
   public final Button secondActionButton;
   public final ConstraintLayout content;
   public final ProgressBar progressBar;
   public final MaterialToolbar toolbar;
   /**
    * Assigned by ChartPreviewBinding.setViewModel, which also registers it as local field 0 so
    * that its property changes mark the binding dirty.
    */
   public ChartViewModel viewModel;
   /** chartImage under the name DataBinderMapperImpl uses. */
   public final ImageView imageView;
   /** content under the name DataBinderMapperImpl uses. */
   public final ConstraintLayout contentLayout;

   public AbstractChartPreviewBinding(BindingComponent component, View root, Button actionButton, ImageView chartImage, Button secondActionButton, ConstraintLayout content, ProgressBar progressBar, MaterialToolbar toolbar) {
      super(1, root, component);
      this.actionButton = actionButton;
      this.chartImage = chartImage;
      this.secondActionButton = secondActionButton;
      this.content = content;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.imageView = chartImage;
      this.contentLayout = content;
   }
}
