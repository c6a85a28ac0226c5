package app.permissions;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.dialog2.PermissionResultCallback;
import app.functions.Function0;

/**
 * Asks for the storage permission that saving to shared storage needs before Android 11 (API 30).
 */
public final class PermissionGate {
    private PermissionGate() {
    }

    /**
     * Runs onGranted at once when the permission is already held; otherwise asks the user and runs
     * onGranted or onDenied with the answer. Must be called while the host is being created, as it
     * registers the request with the host.
     */
    public static void requestPermission(Fragment host, Function0 onDenied, Function0 onGranted) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(host.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        ActivityResultCallback callback = new PermissionResultCallback(() -> onGranted.invoke(), () -> onDenied.invoke());
        host.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback).launch(permission);
    }
}
