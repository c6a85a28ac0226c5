// Stands for androidx.compose.animation.ChangeSize (animation; internal), under the name the decompiled code uses:
// the alignment, size lambda and spring of an expand or shrink transition.
package c0;

public final class p_2 {
    public final B0.d_2 alignment;
    public final v_2 size;
    public final d0.E_2 animationSpec;

    public p_2(B0.d_2 alignment, v_2 size, d0.E_2 animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }
}
