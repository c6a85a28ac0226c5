// Stands for the styleable arrays of androidx.core (core R.styleable), under the name the decompiled code uses: d = GradientColor, e = GradientColorItem.
package F1;

public final class a_2 {
    public static final int[] d = androidx.core.R.styleable.GradientColor;
    public static final int[] e = androidx.core.R.styleable.GradientColorItem;

    private a_2() {
    }
}
