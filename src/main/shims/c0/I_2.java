// Stands for androidx.compose.animation.TransitionData (animation; internal), under the name the decompiled code
// uses: new I_2(fade, changeSize, scale, defaults) as the inlined expand/shrinkVertically build it.
package c0;

public final class I_2 {
    public final p_2 changeSize;

    public I_2(Object fade, p_2 changeSize, Object scale, int defaults) {
        this.changeSize = changeSize;
    }
}
