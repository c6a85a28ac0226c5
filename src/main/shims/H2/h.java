// Stands for androidx.transition.Fade (transition), under the name the decompiled code uses; set as a fragment's
// enter/exit transition. The other names for the same class (H2.StateHolder, transition.FadeTransition,
// app.transition.ScreenTransition) sit below it.
package H2;

import androidx.transition.Fade;

public class h extends Fade {
    public h() {
        super();
    }
}
