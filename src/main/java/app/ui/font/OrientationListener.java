/*
 * Sets the text orientation from the checked radio button: id 2131296932 stores 1, id 2131296933
 * stores 2, and other ids change nothing. renderText treats 1 as upright and any other value as
 * rotated.
 */
package app.ui.font;

import android.graphics.Point;
import android.graphics.Typeface;
import android.widget.RadioGroup;

import androidx.lifecycle.C_2;

import g6.Intrinsics;

public final class OrientationListener implements RadioGroup.OnCheckedChangeListener {
   public final ChartEditorFragment fragment;

   public OrientationListener(ChartEditorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      Intrinsics.e(group, "<unused var>");
      ChartEditorFragment fragment = this.fragment;
      switch (checkedId) {
         case 2131296932: {
            C_2 textState = fragment.getViewModel3().textState;
            ChartText current = (ChartText)textState.d();
            if (current == null) {
               // Without a current value the default ChartText is used.
               current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
            }

            // Mask 15 takes text, typeface, size and location from current, so only the
            // orientation changes, and textState is set only if it actually differs.
            ChartText updated = ChartText.copy(current, null, null, 0, null, 1, 15);
            if (!Intrinsics.a(updated, current)) {
               textState.k(updated);
            }

            return;
         }
         case 2131296933: {
            C_2 textState = fragment.getViewModel3().textState;
            ChartText current = (ChartText)textState.d();
            if (current == null) {
               current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
            }

            ChartText updated = ChartText.copy(current, null, null, 0, null, 2, 15);
            if (!Intrinsics.a(updated, current)) {
               textState.k(updated);
            }

            return;
         }
         default:
            return;
      }
   }
}
