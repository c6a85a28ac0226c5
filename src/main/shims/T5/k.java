// Stands for kotlin.Lazy (kotlin-stdlib), under the name the decompiled code uses.

package T5;

public interface k<T> extends kotlin.Lazy<T> {
    /** Gives lazy under this name (the real object comes from kotlin.LazyKt.lazy). */
    static <T> k<T> of(final kotlin.Lazy<T> lazy) {
        if (lazy instanceof k) {
            return (k<T>) lazy;
        }
        return new k<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
