// Stands for androidx.compose.ui.unit.Density (ui-unit), under the name the decompiled code uses: j() = getDensity().
package t1;

import androidx.compose.ui.unit.Density;

public final class b_2 implements composeshim.Wrapper {
    public final Density density;

    public b_2(Density density) {
        this.density = density;
    }

    /** getDensity() */
    public final float j() {
        return density.getDensity();
    }

    @Override
    public Object unwrap() {
        return density;
    }
}
