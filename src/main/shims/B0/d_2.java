// Stands for androidx.compose.ui.BiasAlignment (ui; type Alignment), under the name the decompiled code uses.
package B0;

import androidx.compose.ui.Alignment;

public class d_2 implements composeshim.Wrapper {
    public final Object alignment;

    d_2(Object alignment) {
        this.alignment = alignment;
    }

    /** The alignment as a two-dimensional Alignment. */
    public final Alignment alignment() {
        return (Alignment) alignment;
    }

    @Override
    public final Object unwrap() {
        return alignment;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }
}
