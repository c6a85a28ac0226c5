// Stands for androidx.compose.ui.layout.MeasurePolicy (ui), under the name the decompiled code uses.
package Y0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class z_2 implements composeshim.Wrapper {
    public final MeasurePolicy policy;

    public z_2(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public Object unwrap() {
        return policy;
    }
}
