// Stands for androidx.compose.material.ScaffoldKt (material), under the name the decompiled code uses:
// a(...) = Scaffold(contentWindowInsets, modifier, scaffoldState, topBar, ..., content) (R8 dropped two parameters
// the app never sets); c(composer) = rememberScaffoldState().
package n0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;

public final class w0_2 {
    private w0_2() {
    }

    /** rememberScaffoldState() */
    public static y0_2 c(p0.p_2 composer) {
        y0_2 state = new y0_2(ScaffoldKt.rememberScaffoldState(null, null, composer.delegate, 0, 3));
        composer.sync();
        return state;
    }

    public static void a(WindowInsets contentWindowInsets, Object modifier, y0_2 scaffoldState, Object topBar,
            Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Object drawerContent, float drawerElevation, long drawerBackgroundColor,
            long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Object content,
            p0.p_2 composer, int changed) {
        // Scaffold-u4IkXBM: the app sets the insets, modifier, state, top bar and content; the rest (positions
        // 4 to 17) take their defaults.
        composeshim.Calls.call(ScaffoldKt.class, "Scaffold-u4IkXBM", contentWindowInsets, B0.m_2.real(modifier),
                scaffoldState.state, composeshim.Wrapper.unwrap(topBar), null, null, null, 0, false, null, true, null,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor,
                contentColor, composeshim.Wrapper.unwrap(content), composer.delegate, changed, 0, 0x3FFF0);
        composer.sync();
    }
}
