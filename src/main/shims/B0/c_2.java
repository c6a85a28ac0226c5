// Stands for androidx.compose.ui.BiasAlignment.Vertical (ui; type Alignment.Vertical), under the name the
// decompiled code uses.
package B0;

public final class c_2 extends d_2 {
    c_2(Object alignment) {
        super(alignment);
    }
}
