// Stands for androidx.compose.foundation.layout.RowMeasurePolicy (foundation-layout; type MeasurePolicy), under
// the name the decompiled code uses.
package h0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class H_2 implements composeshim.Wrapper {
    public final MeasurePolicy policy;

    H_2(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public Object unwrap() {
        return policy;
    }
}
