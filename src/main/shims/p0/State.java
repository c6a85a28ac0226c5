// Stands for androidx.compose.runtime.State (runtime), under the name the decompiled code uses.
package p0;

public interface State extends androidx.compose.runtime.State<Object> {
}
