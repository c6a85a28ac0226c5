// Stands for androidx.lifecycle.LifecycleRegistry / Lifecycle (lifecycle-runtime; R8 merged the two), under the
// name the decompiled code uses. A Lifecycle that forwards to the owner's real lifecycle:
// a(observer) = addObserver, f(observer) = removeObserver, field d = current state (taken when this view is made;
// getCurrentState() is always live).
package androidx.lifecycle;

public class w_2 extends Lifecycle {
    public final Lifecycle lifecycle;
    /** LifecycleRegistry.state, as it was when this view was made. */
    public final n_2 d;

    public w_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.d = n_2.of(lifecycle.getCurrentState());
    }

    public static w_2 of(Lifecycle lifecycle) {
        if (lifecycle == null || lifecycle instanceof w_2) {
            return (w_2) lifecycle;
        }
        return new w_2(lifecycle);
    }

    /** addObserver(observer) */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    /** removeObserver(observer) */
    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return lifecycle.getCurrentStateFlow();
    }
}
