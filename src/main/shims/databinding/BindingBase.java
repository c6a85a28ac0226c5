// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Most-derived name of the binding-name chain (see databinding.DataBinder). Its bindings name invalidateAll
// requestRebind() and the library's requestRebind scheduleRebind().
package databinding;

import android.view.View;

public abstract class BindingBase extends bindings.BindingBase {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
