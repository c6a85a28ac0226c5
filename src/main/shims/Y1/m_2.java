// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Part of the binding-name chain (see databinding.DataBinder, which holds all members: e = root, d = field
// registrations, static l = mapBindings, p = safeUnbox, o = CREATE_PROPERTY_LISTENER, n = updateRegistration,
// d(int) = notifyPropertyChanged, o() = requestRebind, q = setLifecycleOwner, g = executePendingBindings).
package Y1;

import android.view.View;

public abstract class m_2 extends databinding.DataBinder {
    protected m_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
