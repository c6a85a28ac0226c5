// Stands for androidx.fragment.app.FragmentViewLifecycleOwner (fragment; package-private, final), under the name
// the decompiled code uses. The library hands back its own owner from getViewLifecycleOwner(), so this is a thin
// view over it (f2.C_2.H() and getViewLifecycleOwner() hand out one per view; it is also a
// fragment.ViewLifecycleOwner): getLifecycle() is the real view lifecycle, field e0 = mLifecycleRegistry as the
// w_2 lifecycle view, c() = initialize() (the real owner initializes itself on use).
package f2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w_2;

public final class j0_2 implements fragment.ViewLifecycleOwner {
    /** The library's view lifecycle owner. */
    public final LifecycleOwner owner;
    /** mLifecycleRegistry */
    public final w_2 e0;

    public j0_2(LifecycleOwner owner) {
        this.owner = owner;
        this.e0 = w_2.of(owner.getLifecycle());
    }

    /** initialize(): nothing to do, the library's owner is set up by getLifecycle(). */
    public void c() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
