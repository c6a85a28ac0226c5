// Stands for androidx.transition.Fade (transition), under the name the decompiled code uses (same class as H2.h).
package H2;

public class StateHolder extends h {
    public StateHolder() {
        super();
    }
}
