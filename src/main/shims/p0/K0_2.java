// Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (runtime; type CompositionLocal), under the
// name the decompiled code uses: consumed through p_2.k(local); a value the decompiled code casts to another
// shim type is wrapped by read().
package p0;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

public final class K0_2 {
    public final CompositionLocal<Object> local;
    private final Function1<Object, Object> wrap;

    @SuppressWarnings("unchecked")
    public K0_2(CompositionLocal<?> local, Function1<Object, Object> wrap) {
        this.local = (CompositionLocal<Object>) local;
        this.wrap = wrap;
    }

    final Object read(Object value) {
        return wrap == null ? value : wrap.invoke(value);
    }
}
