/*
 * Supplies fragments to a pager, with kind choosing the set. Kind 0 gives two pages, a chart list
 * and a palette list. Any other kind gives three element editors: colour, symbol, and one from
 * ElementEditorFactory. a() returns the page count, and p() builds a new fragment for each
 * position asked for.
 */
package app.billing;

import android.os.Bundle;

import app.charts.list.ChartsListFragment;
import app.editor.ElementEditorFactory;
import app.palette.ColorEditorFragment;
import app.palette.SymbolElementEditorFragment;

import com.landanor.velberel.edit.palette.ListPalettesFragment;

import f2.C_2;
import f2.V_2;

public final class TabPagerAdapter extends M2.d_2 {
   public final int kind;

   @Override
   public final C_2 p(int position) {
      switch(this.kind) {
      case 0:
         switch(position) {
         case 0:
            return new ChartsListFragment();
         case 1:
            return new ListPalettesFragment();
         default:
            // Positions beyond this kind's count throw, so the counts in a() must stay in step
            // with these cases.
            throw new IllegalArgumentException("No such navigation fragment index: " + position);
         }
      default:
         switch(position) {
         case 0:
            C_2 fragment = new ColorEditorFragment();
            Bundle arguments = new Bundle();
            // The colour editor receives its layout as a Bundle argument, which is set before the
            // fragment is returned.
            arguments.putInt("layout", 2131492946);
            fragment.k0(arguments);
            return fragment;
         case 1:
            return new SymbolElementEditorFragment();
         case 2:
            return ElementEditorFactory.newEditorFragment();
         default:
            // Same rule for the editor set: only positions 0 to 2 exist.
            throw new IllegalArgumentException("No such element editor " + position);
         }
      }
   }

   @Override
   public final int a() {
      switch(this.kind) {
      case 0:
         return 2;
      default:
         return 3;
      }
   }

   public TabPagerAdapter(V_2 fragmentManager, androidx.lifecycle.w_2 lifecycle, int kind) {
      super(fragmentManager, lifecycle);
      this.kind = kind;
   }
}
