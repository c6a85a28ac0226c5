// Stands for androidx.compose.ui.unit.IntSize (ui-unit; a value class, boxed), under the name the decompiled code
// uses: new i_2(packed) boxes the packed size (width shl 32 or height).
package t1;

public final class i_2 {
    public final long packed;

    public i_2(long packed) {
        this.packed = packed;
    }
}
