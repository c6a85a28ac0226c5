// Stands for androidx.lifecycle.LifecycleOwner (lifecycle-common), under the name the decompiled code uses.
// u() = getLifecycle(), handed back as the w_2 (Lifecycle/LifecycleRegistry) view of the owner's lifecycle.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    /** getLifecycle() */
    default w_2 u() {
        return w_2.of(getLifecycle());
    }

    /** The owner itself when it already is a u_2, else a u_2 that forwards getLifecycle() to it. */
    static u_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof u_2) {
            return (u_2) owner;
        }
        return owner::getLifecycle;
    }
}
