/*
 * Applies a chosen chart as the editor's current chart and records the chart it replaces for undo.
 * On click it closes the dialog, duplicates the holder's current chart, installs the new chart,
 * calls notifyChanged, and then pushes the duplicate onto the undo stack.
 */
package app.editor2;

import android.view.View;

import app.knit.chart.Chart2;
import dialog.AppDialog;
import app.shared.MultiHolder;

import java.util.ArrayDeque;

public final class UndoSelectionClickListener implements View.OnClickListener {
  public final AppDialog dialog;
  public final EditorViewModel viewModel;
  public final Chart2 chart;

  public UndoSelectionClickListener(AppDialog appDialog, EditorViewModel editorViewModel, Chart2 chart2) {
    super();
    this.dialog = appDialog;
    this.viewModel = editorViewModel;
    this.chart = chart2;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
    Chart2 chart2 = this.chart;
    EditorViewModel editorViewModel = this.viewModel;

    MultiHolder undoHistory = editorViewModel.undoHistory;

    // The copy must be taken before tertiary is replaced, or the stack would receive the new chart
    // instead of the old one.
    Chart2 duplicate = ((Chart2) undoHistory.tertiary).duplicate();
    undoHistory.tertiary = chart2;
    undoHistory.notifyChanged();

    ArrayDeque undoDeque = (ArrayDeque) undoHistory.undoStack;
    // An old chart equal to the top of the stack is not pushed again, so repeated selections add
    // no duplicate entries. On an empty stack, peek gives null.
    if (!duplicate.equals(undoDeque.peek())) {
      undoDeque.push(duplicate);
    }
  }
}
