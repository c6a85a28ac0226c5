// Stands for androidx.lifecycle.LifecycleOwner (lifecycle-common) as Fragment.getViewLifecycleOwner() hands it
// back (a FragmentViewLifecycleOwner), under the name the decompiled code uses.
package fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

public interface ViewLifecycleOwner extends u_2 {
    /** The owner itself when it already is one, else one that forwards getLifecycle() to it. */
    static ViewLifecycleOwner of(LifecycleOwner owner) {
        if (owner == null || owner instanceof ViewLifecycleOwner) {
            return (ViewLifecycleOwner) owner;
        }
        return owner::getLifecycle;
    }
}
