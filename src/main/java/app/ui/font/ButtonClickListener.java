/*
 * Handles two buttons of the chart text tool, chosen by kind. Kind 0 builds an m_2 from the
 * fragment's h0() result, sets a resource text on its params, then calls i and j on it. Any other
 * kind commits the previewed text into the chart's undo history and then empties the text and
 * resets its location, following the same steps as the fragment's applyText.
 */
package app.ui.font;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.C_2;

import app.knit.chart.Chart2;
import app.shared.MultiHolder;

import e3.m_2;

import g6.Intrinsics;

import java.util.ArrayDeque;

public final class ButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final ChartEditorFragment fragment;

   public ButtonClickListener(ChartEditorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            m_2 dialog = new m_2(this.fragment.h0());
            j.d_2 params = (j.d_2) dialog.Y;
            params.f = params.a.getText(2131886390);
            dialog.i(2131886273, null);
            dialog.j();
            return;
         }
         default: {
            ChartEditorFragment editor = this.fragment;
            MultiHolder undoHistory = editor.getViewModel().undoHistory;
            undoHistory.getClass();
            // The snapshot is taken before renderText changes the chart, so undo can return to the
            // chart as it was before the text.
            Chart2 previous = ((Chart2) undoHistory.tertiary).duplicate();
            Chart2 chart = (Chart2) undoHistory.tertiary;
            Intrinsics.e(chart, "chart");
            editor.renderText(chart);
            undoHistory.tertiary = chart;
            undoHistory.drawAll();
            ArrayDeque stack = (ArrayDeque) undoHistory.undoStack;
            // Pushing only when the snapshot differs from the stack's top avoids two identical
            // undo entries in a row.
            if (!previous.equals(stack.peek())) {
               stack.push(previous);
            }

            C_2 textState = editor.getViewModel3().textState;
            ChartText current = (ChartText) textState.d();
            if (current == null) {
               current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
            }

            // Mask 22 keeps typeface, size and orientation from current; only the text becomes
            // empty and the location (0, 0), and textState is set only if that changes something.
            ChartText cleared = ChartText.copy(current, "", null, 0, new Point(0, 0), 0, 22);
            if (!Intrinsics.a(cleared, current)) {
               textState.k(cleared);
            }

            return;
         }
      }
   }
}
