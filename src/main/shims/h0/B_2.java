// Stands for androidx.compose.foundation.layout.PaddingValuesImpl (foundation-layout; type PaddingValues), under
// the name the decompiled code uses: the inner padding the scaffold hands its content.
package h0;

import androidx.compose.foundation.layout.PaddingValues;

public final class B_2 implements composeshim.Wrapper {
    public final PaddingValues padding;

    public B_2(PaddingValues padding) {
        this.padding = padding;
    }

    @Override
    public Object unwrap() {
        return padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && ((B_2) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }
}
