/*
 * Starts a PNG export when created: API 30 and later run it at once under a progress dialog, while
 * older platforms first request permission, with callbacks that either end or run the export.
 */
package app.export;

import android.os.Build;
import android.os.Bundle;

import app.context.Continuation;
import app.permissions.PermissionGate;

public abstract class PngExportActivity extends PngExportBase {
    public final int batchSize = 64;


    @Override
    public void R(Bundle bundle) {
        super.R(bundle);
        if (Build.VERSION.SDK_INT >= 30){
            runWithProgress(c -> new SuspendDispatcher(0, this).invoke((kotlin.coroutines.Continuation) c));
        }
        else {
            // older platforms ask for permission before exporting
            PermissionGate.requestPermission(this, new PngExportTask(this, 0), new PngExportTask(this, 1));
        }
    }

    @Override
    public final String getMimeType() {
        return "image/png";
    }

    /**
     * Page 1 gets the bare base name; page n gets a suffix of n minus 1, so page 3 of "Chart" is
     * "Chart (2).png".
     */
    public final String buildFileName(int pageNum) {
        if (pageNum == 1) return getBaseName().concat(".png");
        else return getBaseName() + " (" + (pageNum - 1) + ").png";
    }

}
