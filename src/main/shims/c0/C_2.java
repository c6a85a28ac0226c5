// Stands for androidx.compose.animation.ExitTransitionImpl (animation; internal), under the name the decompiled
// code uses: the inlined shrinkVertically(...) is made by the public call.
package c0;

import androidx.compose.animation.ExitTransition;

public final class C_2 implements composeshim.Wrapper {
    public final ExitTransition transition;

    public C_2(I_2 data) {
        p_2 change = data.changeSize;
        this.transition = composeshim.ComposeSupport.shrinkVertically(change.alignment.alignment(), true,
                change.size.height, change.animationSpec.spec);
    }

    @Override
    public Object unwrap() {
        return transition;
    }
}
