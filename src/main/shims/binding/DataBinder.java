// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Part of the binding-name chain: databind.DataBinder <- binding.DataBinder <- bindings.BindingBase.
package binding;

import android.view.View;

public abstract class DataBinder extends databind.DataBinder {
    protected DataBinder(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
