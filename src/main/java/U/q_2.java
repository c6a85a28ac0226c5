package U;

import android.graphics.Color;

import com.landanor.velberel.camera.CaptureColorActivity;

import g6.s_2;

/**
 * Runnable lambda group of the colour capture screen. Kind 1 runs on the UI thread after a frame
 * was averaged (TaggedDelegate.publishAverageColor): the averaged colour becomes the selected
 * colour and is shown in the preview.
 */
public final class q_2 implements Runnable {
    public final int kind;
    public final CaptureColorActivity activity;
    public final s_2 red;
    public final s_2 green;
    public final s_2 blue;

    public q_2(CaptureColorActivity activity, s_2 red, s_2 green, s_2 blue, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        int color = Color.rgb(red.C, green.C, blue.C);
        activity.selectedColor = color;
        activity.colorPreviewDrawable.cellColor = color;
        activity.colorPreviewDrawable.invalidateSelf();
    }
}
