// Stands for androidx.activity.result.ActivityResultLauncher (activity), under the name the decompiled code uses.
// A view over the library's launcher (see launcher.ActivityResultLauncher): a(input) = launch(input).
package g;

public class h extends launcher.ActivityResultLauncher {
    public h(androidx.activity.result.ActivityResultLauncher<?> launcher) {
        super(launcher);
    }

    /** launch(input) */
    public final void a(Object input) {
        launch(input);
    }
}
