// Stands for androidx.compose.animation.AnimatedVisibilityScope (animation), under the name the decompiled code
// uses: the receiver of the content of AnimatedVisibility.
package c0;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class n_2 implements composeshim.Wrapper {
    public final AnimatedVisibilityScope scope;

    public n_2(AnimatedVisibilityScope scope) {
        this.scope = scope;
    }

    @Override
    public Object unwrap() {
        return scope;
    }
}
