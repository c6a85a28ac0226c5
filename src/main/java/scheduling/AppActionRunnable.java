package scheduling;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.android.gms.internal.ads.Vc;
import com.google.common.util.concurrent.ListenableFuture;
import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.camera.CaptureColorActivity;

import adrequest.AdRequestSpec;
import app.ads.RewardAdLoadCallback;
import app.dialog2.Logger;
import app.dispatch.TaggedDelegate;
import helpers.FtsSyncHelper;

/**
 * The app's two roles of the R8-merged ActionRunnable, whose other roles are library code
 * (CameraX, WorkManager, datatransport, fragments) and stay out of the build. Same kinds and
 * fields: kind 20 loads a rewarded ad (first = application, second = ad unit id), kind 21 binds
 * the colour-capture camera once the camera provider is ready (first = the provider future,
 * second = the activity).
 */
public final class AppActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Binds the preview and the frame analysis to the back camera once the provider is ready.
    // ActionRunnable built the use cases with the inlined CameraX builders; these are the public
    // builder calls.
    private void startCamera() {
        @SuppressWarnings("unchecked")
        ListenableFuture<ProcessCameraProvider> providerFuture = (ListenableFuture<ProcessCameraProvider>) this.first;
        CaptureColorActivity activity = (CaptureColorActivity) this.second;
        ProcessCameraProvider cameraHost;
        try {
            cameraHost = providerFuture.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Preview preview = new Preview.Builder().build();
        // Backpressure strategy 0 keeps only the latest frame.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // Any exception from unbinding or binding is logged and swallowed. The activity is then
        // left without a bound camera.
        try {
            // Existing bindings are cleared before the new bind, so the use cases are not bound
            // twice.
            cameraHost.unbindAll();
            cameraHost.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, analysis, preview);
            TaggedDelegate analyzer = new TaggedDelegate(20, activity);
            analysis.setAnalyzer(activity.executor, image -> {
                try {
                    analyzer.publishAverageColor(new D.h0_2(image));
                } finally {
                    image.close();
                }
            });
            PreviewView viewFinder = activity.viewFinder;
            if (viewFinder == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewFinder");
                throw null;
            }
            // The surface provider is attached last, after the use cases are bound.
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
        } catch (Exception e) {
            Logger.DEFAULT.logException(e);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20: {
                VelberelApplication application = (VelberelApplication) this.first;
                AdRequestSpec adRequest = FtsSyncHelper.createRequest(application);
                String adUnitId = (String) this.second;
                // The load callback gets the same application and unit id as the request.
                Vc.a(application, adUnitId, adRequest, new RewardAdLoadCallback(application, adUnitId));
                return;
            }
            case 21:
                startCamera();
                return;
            default:
                throw new IllegalStateException("No app action of kind " + this.kind);
        }
    }
}
