// Stands for kotlinx.coroutines.flow.StateFlowKt (b = MutableStateFlow(value)) (kotlinx-coroutines-core), under the name the decompiled code uses.

package s6;

import kotlinx.coroutines.flow.StateFlowKt;

public final class F_2 {
    private F_2() {
    }

    public static P_2 b(Object value) {
        return P_2.of(StateFlowKt.MutableStateFlow(value));
    }
}
