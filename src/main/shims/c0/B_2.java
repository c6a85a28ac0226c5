// Stands for androidx.compose.animation.EnterTransitionImpl (animation; internal), under the name the decompiled
// code uses: the inlined expandVertically(...) is made by the public call.
package c0;

import androidx.compose.animation.EnterTransition;

public final class B_2 implements composeshim.Wrapper {
    public final EnterTransition transition;

    public B_2(I_2 data) {
        p_2 change = data.changeSize;
        this.transition = composeshim.ComposeSupport.expandVertically(change.alignment.alignment(), true,
                change.size.height, change.animationSpec.spec);
    }

    @Override
    public Object unwrap() {
        return transition;
    }
}
