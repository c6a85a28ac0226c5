// Stands for the size lambda of androidx.compose.animation.EnterExitTransitionKt.expandVertically (kind 0) and
// shrinkVertically (kind 1) (animation), under the name the decompiled code uses: IntSize(width, height(h)).
package c0;

public final class v_2 {
    public final i_2 height;
    public final int kind;

    public v_2(i_2 height, int kind) {
        this.height = height;
        this.kind = kind;
    }
}
