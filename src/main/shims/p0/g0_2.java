// Stands for androidx.compose.runtime.PersistentCompositionLocalMap (runtime; type CompositionLocalMap), under the
// name the decompiled code uses: the map getCurrentCompositionLocalMap() gave, handed to Updater.set (d_2.L).
package p0;

import androidx.compose.runtime.CompositionLocalMap;

public final class g0_2 implements composeshim.Wrapper {
    public final CompositionLocalMap map;

    public g0_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public Object unwrap() {
        return map;
    }
}
