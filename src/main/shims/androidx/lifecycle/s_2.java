// Stands for androidx.lifecycle.LifecycleEventObserver (lifecycle-common), under the name the decompiled code uses.
// The app implements e(owner, event); the real onStateChanged forwards to it.
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    /** onStateChanged(owner, event) */
    void e(u_2 owner, m_2 event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        e(u_2.of(owner), m_2.of(event));
    }
}
