// Stands for kotlin.Lazy (kotlin-stdlib), under the name the decompiled code uses.

package T5;

public interface k<T> extends kotlin.Lazy<T> {
    /** Gives lazy under this name (the real object comes from kotlin.LazyKt.lazy). */
    static <T> k<T> of(final kotlin.Lazy<T> lazy) {
        if (lazy instanceof k) {
            return (k<T>) lazy;
        }
        return new core.ForwardingLazy<T>(lazy);
    }
}
