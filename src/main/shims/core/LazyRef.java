// Stands for kotlin.Lazy (kotlin-stdlib), under the name the decompiled code uses.

package core;

public interface LazyRef<T> extends T5.d_2<T> {
    /** Gives lazy under this name (the real object comes from kotlin.LazyKt.lazy). */
    static <T> LazyRef<T> of(final kotlin.Lazy<T> lazy) {
        if (lazy instanceof LazyRef) {
            return (LazyRef<T>) lazy;
        }
        return new ForwardingLazy<T>(lazy);
    }
}
