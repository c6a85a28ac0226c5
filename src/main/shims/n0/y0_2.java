// Stands for androidx.compose.material.ScaffoldState (material), under the name the decompiled code uses.
package n0;

import androidx.compose.material.ScaffoldState;

public final class y0_2 implements composeshim.Wrapper {
    public final ScaffoldState state;

    y0_2(ScaffoldState state) {
        this.state = state;
    }

    @Override
    public Object unwrap() {
        return state;
    }
}
