// Support of the kotlin.Lazy shims (no library class): the one object that the of() adapters of T5.k,
// core.LazyRef, core.LazyValue and core.SyncLazy give. It forwards to the real kotlin.Lazy (the one from
// kotlin.LazyKt.lazy) and fits all four names.
package core;

public final class ForwardingLazy<T> implements T5.k<T>, LazyRef<T>, LazyValue<T>, SyncLazy<T> {
    private final kotlin.Lazy<T> lazy;

    public ForwardingLazy(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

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
}
