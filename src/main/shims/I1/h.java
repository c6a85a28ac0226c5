// Stands for androidx.core.content.res.GradientColorInflaterCompat.ColorStops (core; a private class there, so
// this holds the same two arrays), under the name the decompiled code uses: a = offsets, b = colors.
package I1;

import java.util.List;

public final class h {
    public final float[] a;
    public final int[] b;

    public h(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        this.b = new int[size];
        this.a = new float[size];
        for (int i = 0; i < size; i++) {
            this.b[i] = colors.get(i);
            this.a[i] = offsets.get(i);
        }
    }

    public h(int startColor, int endColor) {
        this.b = new int[]{startColor, endColor};
        this.a = new float[]{0.0f, 1.0f};
    }

    public h(int startColor, int centerColor, int endColor) {
        this.b = new int[]{startColor, centerColor, endColor};
        this.a = new float[]{0.0f, 0.5f, 1.0f};
    }
}
