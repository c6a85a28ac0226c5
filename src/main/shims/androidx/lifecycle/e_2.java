// Stands for androidx.lifecycle.DefaultLifecycleObserver (lifecycle-common), under the name the decompiled code
// uses. The app overrides the callbacks with a u_2 owner (c = onCreate); the real callbacks forward to them.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    /** onCreate(owner) */
    default void c(u_2 owner) {
    }

    default void onStart(u_2 owner) {
    }

    default void onResume(u_2 owner) {
    }

    default void onPause(u_2 owner) {
    }

    default void onStop(u_2 owner) {
    }

    default void onDestroy(u_2 owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        c(u_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(u_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onResume(u_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onPause(u_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(u_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(u_2.of(owner));
    }
}
