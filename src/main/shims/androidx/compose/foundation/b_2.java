// Stands for a factory lambda of androidx.compose.foundation.ScrollKt (foundation), under the name the decompiled
// code uses: new b_2(1, state) is the composed factory of verticalScroll(state).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class b_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    public final int kind;
    public final e0.e0_2 state;

    public b_2(int kind, e0.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return composeshim.ComposeSupport.verticalScroll(modifier, state.state);
    }
}
