// Stands for androidx.transition.Fade (transition), under the name the decompiled code uses (same class as H2.h).
package app.transition;

public class ScreenTransition extends H2.h {
    public ScreenTransition() {
        super();
    }
}
