// Stands for the init lambda of androidx.compose.foundation.ScrollKt.rememberScrollState (foundation), under the
// name the decompiled code uses: new N_2(initial, 2) = { ScrollState(initial) }.
package e0;

import androidx.compose.foundation.ScrollState;

public final class N_2 implements f6.a_2<Object> {
    public final int initial;
    public final int kind;

    public N_2(int initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new e0_2(new ScrollState(initial));
    }
}
