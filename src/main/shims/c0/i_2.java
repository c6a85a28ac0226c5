// Stands for the default height lambdas of androidx.compose.animation.EnterExitTransitionKt (animation), under the
// name the decompiled code uses: g0 = expandVertically's initialHeight { 0 }, h0 = shrinkVertically's
// targetHeight { 0 }.
package c0;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<Integer, Integer> {
    public static final i_2 g0 = new i_2();
    public static final i_2 h0 = new i_2();

    private i_2() {
    }

    @Override
    public Integer invoke(Integer fullHeight) {
        return 0;
    }
}
