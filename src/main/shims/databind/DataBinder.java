// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Part of the binding-name chain: databinding.DataBinder <- Y1.m_2 <- databind.DataBinder <- binding.DataBinder.
package databind;

import android.view.View;

public abstract class DataBinder extends Y1.m_2 {
    protected DataBinder(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
