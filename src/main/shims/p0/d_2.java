// Stands for R8-merged statics of androidx.compose.runtime (runtime: SnapshotStateKt, RecomposeScopeImplKt,
// Updater), under the name the decompiled code uses.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static d0_2 F(Object value, Object policy) {
        return new d0_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }

    /** updateChangedFlags(flags) */
    public static int O(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, value, block): applies block to the node when value is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(Object block, Object value, p_2 composer) {
        Object real = composeshim.Wrapper.unwrap(value);
        Composer c = composer.delegate;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, (Function2) composeshim.Wrapper.unwrap(block));
        }
        composer.sync();
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings("unchecked")
    public static State z(kotlin.jvm.functions.Function0<?> calculation) {
        androidx.compose.runtime.State<Object> state =
                SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0<Object>) calculation);
        return state::getValue;
    }
}
