// Stands for androidx.compose.runtime.MutableState (runtime), under the other name the decompiled code uses (as W_2).
package p0;

public interface MutableState extends W_2, State {
}
