// Stands for androidx.lifecycle.Observer (lifecycle-livedata-core), under the name the decompiled code uses.
// The app implements e(value); the real onChanged(value) forwards to it.
package androidx.lifecycle;

public interface G_2<T> extends Observer<T> {
    /** onChanged(value) */
    void e(T value);

    @Override
    default void onChanged(T value) {
        e(value);
    }
}
