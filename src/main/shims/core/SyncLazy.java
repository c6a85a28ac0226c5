// Stands for kotlin.Lazy (kotlin-stdlib), under the name the decompiled code uses.

package core;

public interface SyncLazy<T> extends kotlin.Lazy<T> {
    /** Gives lazy under this name (the real object comes from kotlin.LazyKt.lazy). */
    static <T> SyncLazy<T> of(final kotlin.Lazy<T> lazy) {
        if (lazy instanceof SyncLazy) {
            return (SyncLazy<T>) lazy;
        }
        return new ForwardingLazy<T>(lazy);
    }
}
