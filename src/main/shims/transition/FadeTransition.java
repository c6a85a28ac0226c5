// Stands for androidx.transition.Fade (transition), under the name the decompiled code uses (same class as H2.h).
package transition;

public class FadeTransition extends H2.h {
    public FadeTransition() {
        super();
    }
}
