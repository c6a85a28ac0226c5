// Stands for androidx.compose.runtime.saveable.SaverKt$Saver$1 (runtime-saveable; type Saver), under the name
// the decompiled code uses (R8 merged other library classes into this name; only the Saver is used by app code
// that compiles against it). Values of the shim types (e.g. e0.e0_2) are saved and restored as the real ones.
package o0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class t_2 implements Saver<Object, Object> {
    public final Saver<Object, Object> saver;

    @SuppressWarnings("unchecked")
    public t_2(Saver<?, ?> saver) {
        this.saver = (Saver<Object, Object>) saver;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, composeshim.Wrapper.unwrap(value));
    }

    @Override
    public Object restore(Object value) {
        Object restored = saver.restore(value);
        if (restored instanceof androidx.compose.foundation.ScrollState) {
            return new e0.e0_2((androidx.compose.foundation.ScrollState) restored);
        }
        return restored;
    }
}
