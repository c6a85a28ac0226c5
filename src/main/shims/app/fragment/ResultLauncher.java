// Stands for androidx.activity.result.ActivityResultLauncher (activity), under the name the decompiled code uses.
// The leaf of the launcher-name chain (launcher.ActivityResultLauncher <- g.h <- ResultLauncher); the shims'
// register methods hand back this class. launch(input) is the library's.
package app.fragment;

public class ResultLauncher extends g.h {
    public ResultLauncher(androidx.activity.result.ActivityResultLauncher<?> launcher) {
        super(launcher);
    }
}
