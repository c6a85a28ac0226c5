// Stands for androidx.compose.runtime.ParcelableSnapshotMutableState (runtime; type MutableState), under the name
// the decompiled code uses: the state mutableStateOf made, read and written through it.
package p0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d0_2 implements W_2 {
    public final MutableState<Object> state;

    public d0_2(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
