// Stands for kotlin.Lazy (kotlin-stdlib), under the name the decompiled code uses.

package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
    /** Gives lazy under this name (the real object comes from kotlin.LazyKt.lazy). */
    static <T> LazyValue<T> of(final kotlin.Lazy<T> lazy) {
        if (lazy instanceof LazyValue) {
            return (LazyValue<T>) lazy;
        }
        return new ForwardingLazy<T>(lazy);
    }
}
