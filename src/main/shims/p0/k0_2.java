// Stands for androidx.compose.runtime.RecomposeScopeImpl (runtime; type ScopeUpdateScope), under the name the
// decompiled code uses: the decompiled code stores the restart block in field d (updateScope(block)). The block
// is read when the scope recomposes and gets the composer under the name it casts to.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class k0_2 {
    /** The block to run again on recomposition (an f6.e_2 taking the composer and the changed flags). */
    public f6.e_2 d;

    k0_2(ScopeUpdateScope scope) {
        scope.updateScope((Composer composer, Integer changed) -> {
            f6.e_2 block = this.d;
            if (block != null) {
                block.e(p_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
