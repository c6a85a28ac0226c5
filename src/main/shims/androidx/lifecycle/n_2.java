// Stands for androidx.lifecycle.Lifecycle.State (lifecycle-common), under the name the decompiled code uses.
// Same constants in the same order; of()/real() convert.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public static n_2 of(Lifecycle.State state) {
        return state == null ? null : valueOf(state.name());
    }

    public Lifecycle.State real() {
        return Lifecycle.State.valueOf(name());
    }
}
