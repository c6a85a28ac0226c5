package capture;

import com.landanor.velberel.camera.CaptureColorActivity;

/**
 * Posted to the viewfinder once the camera permission is there (kind 1 at creation, kind 0 after
 * a late grant): starts the camera preview.
 */
public final class PreviewRunnable implements Runnable {
    public final CaptureColorActivity activity;
    public final int kind;

    public PreviewRunnable(CaptureColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.bindCamera();
    }
}
