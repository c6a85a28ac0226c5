package listeners;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.landanor.velberel.camera.CaptureColorActivity;

/**
 * R8 lambda group of touch listeners (kind, target). Kind 1, the colour capture viewfinder: a tap
 * marks the point to sample, as fractions (0..1) of the view's width and height; the frame
 * analyzer averages the colour around it.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN && event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return true;
        }
        float x = Math.max(0f, Math.min(1f, event.getX() / width));
        float y = Math.max(0f, Math.min(1f, event.getY() / height));
        ((CaptureColorActivity) this.target).lastTouchPoint = new PointF(x, y);
        return true;
    }
}
