// Stands for androidx.compose.animation.EnterExitTransitionKt (animation), under the name the decompiled code
// uses: a = a default spring of the transitions (read only).
package c0;

public final class w_2 {
    public static final d0.E_2 a = new d0.E_2(composeshim.ComposeSupport.intSizeSpring());

    private w_2() {
    }
}
