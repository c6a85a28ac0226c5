// Stands for androidx.activity.result.ActivityResultLauncher (activity), under the name the decompiled code uses.
// registerForActivityResult hands back the library's own launcher, so the launcher names are a thin view over it:
// launcher.ActivityResultLauncher <- g.h <- app.fragment.ResultLauncher (the shims' register methods make the
// last, so one object fits every name). Wrap a launcher got from the real API with `new ActivityResultLauncher(l)`.
package launcher;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ActivityResultLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
    /** The library's launcher. */
    public final androidx.activity.result.ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher<?> launcher) {
        this.launcher = (androidx.activity.result.ActivityResultLauncher<Object>) launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
