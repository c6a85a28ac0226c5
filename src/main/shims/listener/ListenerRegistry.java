// Stands for androidx.databinding.PropertyChangeRegistry (databinding-common), under the name the decompiled
// code uses.
package listener;

import androidx.databinding.PropertyChangeRegistry;

public class ListenerRegistry extends PropertyChangeRegistry {
    public ListenerRegistry() {
        super();
    }

    // for PALETTE: the property delegates of the cable editor's view model (GradientColor) notify through d(id, sender)
    /** notifyChange(sender, propertyId) */
    public final void d(int propertyId, androidx.databinding.Observable sender) {
        notifyChange(sender, propertyId);
    }
}
