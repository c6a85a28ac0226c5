/*
 * Binding for the main screen's extended button and toolbar, with no variables. executeBindings
 * only clears the dirty bits, invalidateAll sets bit 1 and requests a rebind, and onFieldChange
 * ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databind.BindingComponent;

public final class ExtendedFabBinding extends AbstractExtendedFabBinding {
   public long dirtyFlags;
   public static final SparseIntArray viewsWithIds;

   @Override
   public final void executeBindings() {
      // Nothing is bound to views, so a pass only marks the binding clean.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131296953, 1);
      viewsWithIds.put(2131296529, 2);
   }

   /**
    * The views are passed in, and no invalidateAll runs here, so dirtyFlags stays 0 until
    * invalidateAll is called.
    */
   public ExtendedFabBinding(BindingComponent component, View root, ExtendedFloatingActionButton fab, MaterialToolbar toolbar) {
      super(component, root, fab, toolbar);
   }
}
