// Stands for androidx.compose.foundation.ScrollState (foundation), under the name the decompiled code uses:
// i0 = ScrollState.Saver (for this name, o0.t_2).
package e0;

import androidx.compose.foundation.ScrollState;

public final class e0_2 implements composeshim.Wrapper {
    /** ScrollState.Companion.getSaver() */
    public static final o0.t_2 i0 = new o0.t_2(ScrollState.Companion.getSaver());
    public final ScrollState state;

    public e0_2(ScrollState state) {
        this.state = state;
    }

    @Override
    public Object unwrap() {
        return state;
    }
}
