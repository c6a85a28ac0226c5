// Stands for androidx.compose.runtime.MutableState (runtime), under the name the decompiled code uses.
package p0;

import androidx.compose.runtime.MutableState;

public interface W_2 extends MutableState<Object> {
}
