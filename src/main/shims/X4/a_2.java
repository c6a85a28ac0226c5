// Stands for com.google.android.material.shape.AbsoluteCornerSize (material; a final class), under the name the
// decompiled code uses. It carries the size into an X4.j_2, which builds the library's corner size from it.
package X4;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    public CornerSize toCornerSize() {
        return new AbsoluteCornerSize(size);
    }
}
