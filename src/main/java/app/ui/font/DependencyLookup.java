/*
 * Supplier for the fragment's lazily created PaletteModel: a() returns f0().q() for kind 0,
 * f0().f() for kind 1 and f0().d() otherwise, read at each call.
 */
package app.ui.font;

import f6.a_2;

import g6.k;

public final class DependencyLookup extends k implements a_2 {
   public final int kind;
   public final ChartEditorFragment fragment;

   public DependencyLookup(ChartEditorFragment fragment1, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment1;
   }

   @Override
   public final Object a() {
      switch (kind) {
         case 0:
            return fragment.f0().q();
         case 1:
            return fragment.f0().f();
         default:
            return fragment.f0().d();
      }
   }
}
