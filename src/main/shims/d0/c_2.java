// Stands for androidx.compose.animation.core.AnimationSpecKt (animation-core), under the name the decompiled code
// uses: h(defaults, threshold) = spring(stiffness = StiffnessMediumLow, visibilityThreshold = threshold), the
// spring of expandVertically / shrinkVertically.
package d0;

public final class c_2 {
    private c_2() {
    }

    public static E_2 h(int defaults, t1.i_2 threshold) {
        return new E_2(composeshim.ComposeSupport.intSizeSpring(threshold.packed));
    }
}
