package capture;

/**
 * The permissions CaptureColorActivity needs before it starts the camera.
 */
public final class CameraPermissions {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};

    private CameraPermissions() {
    }
}
