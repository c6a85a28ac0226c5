/*
 * Keeps the main screen's extended floating action button and toolbar. It has no bound variables,
 * so ExtendedFabBinding's executeBindings only clears its flags, and getContainer returns the root
 * view.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databind.BindingComponent;
import databind.DataBinder;

public abstract class AbstractExtendedFabBinding extends DataBinder {
   public final ExtendedFloatingActionButton fab;
   public final MaterialToolbar toolbar;

   public AbstractExtendedFabBinding(BindingComponent component, View root, ExtendedFloatingActionButton fab, MaterialToolbar toolbar) {
      super(0, root, component);
      this.fab = fab;
      this.toolbar = toolbar;
   }

   /** The root coordinator layout: the snackbar container of the main screen. */
   public final View getContainer() {
      return getRoot();
   }
}
