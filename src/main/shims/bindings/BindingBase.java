// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Part of the binding-name chain: binding.DataBinder <- bindings.BindingBase <- databinding.BindingBase.
package bindings;

import android.view.View;

public abstract class BindingBase extends binding.DataBinder {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
