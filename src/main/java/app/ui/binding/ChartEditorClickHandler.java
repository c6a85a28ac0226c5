/*
 * Click listener for the chart editor whose behaviour is picked by the action given at
 * construction. Action 0 starts the chart rename coroutine, 1 shows the palette selector fragment,
 * and any other value opens an input dialog for the selected palette element. presenter must be
 * set before the first click; ChartEditorBinding sets it when it attaches action 0 to the title.
 * Every branch casts presenter.activity to ChartEditorActivity.
 */
package app.ui.binding;

import android.view.View;

import app.editor.CameraCaptureHandler;
import app.knit.chart.CutElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;
import coroutines.CoroutineBuilders;
import app.editor2.ChartEditCallback;
import app.editor2.ChartRenameContinuationKt;
import app.editor2.PaletteFragment;
import fragment.FragmentHost;
import app.support.FontCreator;

import com.landanor.velberel.edit.ChartEditorActivity;

public final class ChartEditorClickHandler implements View.OnClickListener {
   public CameraCaptureHandler presenter;
   public final int action;

   public ChartEditorClickHandler(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         CameraCaptureHandler presenter = this.presenter;
         // The rename runs in a coroutine launched through CoroutineBuilders.launch, with a scope
         // obtained from the activity's view model and the presenter captured for the
         // continuation.
         CoroutineBuilders.launch(androidx.lifecycle.T_2.i(((ChartEditorActivity) presenter.activity).getViewModel()), null, (scope, c) -> ChartRenameContinuationKt.chartRenameContinuation(presenter, (kotlin.coroutines.Continuation) c), 3);
         return;
      }
      case 1: {
         CameraCaptureHandler presenter = this.presenter;
         FragmentHost fragmentHost = ((ChartEditorActivity) presenter.activity).getFragmentHost();
         ((PaletteFragment) presenter.paletteSelector).show(fragmentHost, "PaletteSelector");
         return;
      }
      default: {
         // Opens an input dialog for the currently selected palette element.
         CameraCaptureHandler presenter = this.presenter;
         ChartEditorActivity activity = (ChartEditorActivity) presenter.activity;
         androidx.lifecycle.C_2 indexData = activity.getViewModel().selectedIndex;
         // Any step of this chain can come up empty: a null LiveData, an unset index or palette,
         // or no element at that index. Any of these ends the click without a dialog.
         if (indexData != null) {
            Integer selectedIndex = (Integer) indexData.d();
            if (selectedIndex != null) {
               int index = selectedIndex;
               androidx.lifecycle.C_2 paletteData = activity.getViewModel().palette;
               if (paletteData != null) {
                  Palette2 palette = (Palette2) paletteData.d();
                  if (palette != null) {
                     PaletteElement2 element = palette.getElement(index);
                     if (element != null) {
                        if (element instanceof NamedElement) {
                           NamedElement namedElement = (NamedElement) element;
                           // The element's id picks an entry of symbolNameIds, which is passed to
                           // the dialog together with the element's text.
                           Integer symbolNameId = VelberelHelpersKt.symbolNameIds[namedElement.id];
                           // The callback gets the presenter, the index and the element; its last
                           // argument is 0 for named elements and 1 for cut elements.
                           ChartEditCallback callback = new ChartEditCallback(presenter, index, element, 0);
                           FontCreator.showInputDialog(activity, namedElement.text, symbolNameId, callback);
                        } else if (element instanceof CutElement) {
                           CutElement cutElement = (CutElement) element;
                           ChartEditCallback callback = new ChartEditCallback(presenter, index, element, 1);
                           // A cut element passes its label and no symbol name id. Elements of any
                           // other kind get no dialog.
                           FontCreator.showInputDialog(activity, cutElement.label, null, callback);
                        }
                     }
                  }
               }
            }
         }

         return;
      }
      }
   }
}
