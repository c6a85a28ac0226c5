/*
 * Lets the user pick a color from a live camera preview and returns it to the caller as an int
 * extra under EXTRA_COLOR. onCreate builds the layout and, when the check on the first entry of
 * REQUIRED_PERMISSIONS returns 0, attaches a touch listener and posts a preview task on
 * viewFinder. Otherwise it requests the permissions, and onRequestPermissionsResult either repeats
 * that setup or finishes. bindCamera sends frames either through StandInCamera, with the
 * single-thread executor, or through the ProcessCameraProvider future. finish reports
 * selectedColor and shuts the executor down.
 */
package com.landanor.velberel.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.dispatch.TaggedDelegate;

import com.google.common.util.concurrent.ListenableFuture;

import G1.g_2;

import scheduling.AppActionRunnable;

import standin.camera.StandInCamera;

import D.h0_2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import capture.CameraPermissions;
import capture.NavigationClick;
import capture.PreviewRunnable;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.ShapedImageView;

import app.chart.render.CheckerboardDrawable;

import j.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.TouchListener;

public final class CaptureColorActivity extends i_2 {
    public static final String EXTRA_COLOR = "com.landanor.velberel.extras.RESULT_EXTRA_COLOR";
    /**
     * Marks that no color was picked. finish compares selectedColor against it, so a selectedColor
     * of 0, which is also the int for fully transparent black, is reported as RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT_COLOR;

    public final ColorDrawable blackDrawable = new ColorDrawable(Color.BLACK);
    public int selectedColor;
    public PreviewView viewFinder;
    public View overlayView;
    /**
     * This one worker thread is shut down from both finish and onDestroy; a second shutdown call
     * on an ExecutorService has no further effect.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final CheckerboardDrawable colorPreviewDrawable = new CheckerboardDrawable();
    public PointF lastTouchPoint;

    static {
        DEFAULT_RESULT_COLOR = 0;
    }

    public final void bindCamera() {
        // Where the device has no camera, the stand-in camera supplies the frames instead
        if (StandInCamera.isNeeded(this)) {
            TaggedDelegate analyzer = new TaggedDelegate(20, this);
            // Each image reaching this callback is wrapped in h0_2 and passed to the analyzer's
            // publishAverageColor.
            StandInCamera.start(viewFinder, executor, image -> analyzer.publishAverageColor(new h0_2(image)));
            return;
        }
        // Obtains the shared camera provider; the camera starts once it is ready
        ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(this);
        // The listener receives the future itself and this activity, and it runs on the executor
        // returned by g_2.d(this), not on the field executor.
        cameraFuture.addListener(new AppActionRunnable(21, cameraFuture, this), g_2.d(this));
    }

    @Override
    public final void finish() {
        // Every finish, including back navigation, reports RESULT_OK with selectedColor. While no
        // color was picked (still 0, as after a denied permission) it reports RESULT_CANCELED.
        setResult(selectedColor != DEFAULT_RESULT_COLOR ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra(EXTRA_COLOR, selectedColor));
        // After shutdown the worker accepts no new tasks, but tasks already queued still run.
        executor.shutdown();
        super.finish();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_capture_color);
        Toolbar toolbar = (Toolbar) findViewById(R.id.dialogToolbar);
        A(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClick(this, 0));
        this.viewFinder = (PreviewView) findViewById(R.id.viewFinder);
        this.overlayView = findViewById(R.id.centerTarget);
        ((ImageView) findViewById(R.id.colorPreview)).setImageDrawable(colorPreviewDrawable);
        View okButtonView = findViewById(R.id.buttonOK);
        ShapedImageView okButton = (ShapedImageView) okButtonView;
        okButton.setShapeMode(2);
        okButton.setBorder(g_2.b(this, R.color.colorPrimary), okButton.getResources().getDimension(R.dimen.shaper_border_width));
        // Layer 0 is the black ColorDrawable, which fills the whole button, and layer 1 is the
        // save icon drawn on top of it.
        LayerDrawable buttonDrawable = new LayerDrawable(new Drawable[]{blackDrawable, getDrawable(R.drawable.ic_save)});
        int inset = okButton.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        // Only index 1, the icon, is inset. With spacing_normal at 16px, the icon sits 16px in
        // from every edge while the black layer stays full size.
        buttonDrawable.setLayerInset(1, inset, inset, inset, inset);
        okButton.setImageDrawable(buttonDrawable);
        okButton.setOnClickListener(new NavigationClick(this, 1));
        ImageView okImage = (ImageView) okButtonView;
        String[] permissions = CameraPermissions.REQUIRED_PERMISSIONS;
        // Only the first entry of REQUIRED_PERMISSIONS is checked here, and only a result of 0
        // counts.
        if (g_2.a(getBaseContext(), permissions[0]) == 0) {
            viewFinder.setOnTouchListener(new TouchListener(1, this));
            // This path posts PreviewRunnable with 1, while the permission-result path posts it
            // with 0.
            viewFinder.post(new PreviewRunnable(this, 1));
            return;
        } else {
            // Request code 10 is answered in onRequestPermissionsResult
            g_2.j(this, permissions, 10);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (g_2.a(getBaseContext(), CameraPermissions.REQUIRED_PERMISSIONS[0]) == 0) {
                viewFinder.setOnTouchListener(new TouchListener(1, this));
                viewFinder.post(new PreviewRunnable(this, 0));
                return;
            }
            // Denial closes the activity, which through finish() reports RESULT_CANCELED, as no
            // color was picked.
            finish();
        }
    }

}
