/*
 * Base for the chart editor screen's binding. It keeps the title view, the toolbar, and the model
 * and presenter variables that ChartEditorBinding reads in executeBindings. setActions forwards to
 * the subclass's setPresenter, which sets the presenter bit and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.editor.CameraCaptureHandler;
import databind.BindingComponent;
import databind.DataBinder;
import app.editor2.EditorViewModel;

public abstract class AbstractChartEditorBinding extends DataBinder {
   public final TextView titleView;
   public final MaterialToolbar toolbar;
   public EditorViewModel model;
   public CameraCaptureHandler presenter;

   public AbstractChartEditorBinding(BindingComponent component, View root, TextView titleView, MaterialToolbar toolbar) {
      // The 1 passed up matches the one LiveData slot, local field 0, that ChartEditorBinding
      // registers for the chart.
      super(1, root, component);
      this.titleView = titleView;
      this.toolbar = toolbar;
   }

   public abstract void setPresenter(CameraCaptureHandler presenter);

   /** setPresenter under the name the activity uses (the editor's actions). */
   public final void setActions(CameraCaptureHandler actions) {
      setPresenter(actions);
   }
}
