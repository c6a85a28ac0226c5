// Stands for androidx.compose.animation.AnimatedVisibilityKt (animation), under the name the decompiled code uses:
// b(visible, modifier, enter, exit, label, content, composer, changed) = AnimatedVisibility(...).
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(boolean visible, Object modifier, c0.B_2 enter, c0.C_2 exit, String label, Object content,
            p0.p_2 composer, int changed) {
        // defaults: modifier (1) and label (4) when not given
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(visible, B0.m_2.real(modifier), enter.transition, exit.transition,
                label, (kotlin.jvm.functions.Function3) composeshim.Wrapper.unwrap(content), composer.delegate, changed,
                defaults);
        composer.sync();
    }
}
