/*
 * Keeps a chart in a single rendered form for ChartDrawable. rasterize tries an ARGB_8888 bitmap
 * the size of cacheBounds and otherwise falls back to recordPicture. drawCached replays the stored
 * form at cacheBounds' top-left. The static size limits are shared by all instances and only ever
 * grow, as ChartDrawable.draw reports larger canvases.
 */
package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;

import app.dialog2.Logger;

public final class ChartPictureCache {
    // Largest bitmap sizes reported by the canvases drawn so far.
    public static int maxBitmapWidth;
    public static int maxBitmapHeight;
    // Stored when neither a bitmap nor a picture could be produced.
    public static final Object failedMarker = new Object();
    /**
     * null means not rendered yet; otherwise it holds the value wrapped from a bitmap, a Picture,
     * or failedMarker. Because failedMarker is non-null, ChartDrawable does not try again until a
     * bounds change or applyTheme clears it.
     */
    public Object cached;
    public final DrawCallbackAction renderer;
    public final RectF cacheBounds = new RectF();

    public ChartPictureCache(DrawCallbackAction drawCallbackAction) {
        this.renderer = drawCallbackAction;
    }

    public final void rasterize() {
        RectF rectF = this.cacheBounds;
        // Both limits start at 0, so a rasterize before any draw records a Picture for any
        // non-negative size. With a 4096 limit, a rectangle 4096 wide also goes to a Picture.
        if (rectF.width() >= maxBitmapWidth || rectF.height() >= maxBitmapHeight) {
            recordPicture();
            return;
        }
        Bitmap bitmap = null;
        // A single allocation attempt; an OutOfMemoryError also requests a GC, and a bitmap left
        // null leads to recordPicture below.
        for (int i = 0; i < 1; i++) {
            try {
                bitmap = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);
                break;
            } catch (Exception e) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt " + i + " of 1: " + e);
            } catch (OutOfMemoryError e2) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt " + i + " of 1: " + e2);
                System.gc();
            }
        }
        if (bitmap != null) {
            try {
                this.renderer.invoke(new Canvas(bitmap));
                // If the renderer throws while painting into the bitmap, that bitmap is dropped
                // and a Picture is recorded instead.
                this.cached = android.support.v4.media.session.a_2.K(bitmap);
                return;
            } catch (Exception unused) {
            }
        }
        recordPicture();
    }

    public final void recordPicture() {
        Object obj;
        try {
            Picture picture = new Picture();
            RectF rectF = this.cacheBounds;
            Canvas beginRecording = picture.beginRecording((int) rectF.width(), (int) rectF.height());
            this.renderer.invoke(beginRecording);
            picture.endRecording();
            obj = picture;
        } catch (Exception unused) {
            obj = failedMarker;
        }
        this.cached = obj;
    }

    public final boolean drawCached(Canvas canvas) {
        Object obj = this.cached;
        if (obj instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) obj;
            // A bitmap at or above this canvas's limit is refused, so the caller draws directly.
            if (bitmap.getWidth() >= canvas.getMaximumBitmapWidth() || bitmap.getHeight() >= canvas.getMaximumBitmapHeight()) {
                return false;
            }
            try {
                RectF rectF = this.cacheBounds;
                canvas.drawBitmap(bitmap, rectF.left, rectF.top, (Paint) null);
                return true;
            } catch (Throwable unused) {
                return false;
            }
        }
        // Pictures cannot be drawn on hardware-accelerated canvases before API 23.
        if (!(obj instanceof Picture) || (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < 23)) {
            return false;
        }
        Picture picture = (Picture) obj;
        RectF rectF2 = this.cacheBounds;
        float f = rectF2.left;
        float f2 = rectF2.top;
        int save = canvas.save();
        canvas.translate(f, f2);
        try {
            picture.draw(canvas);
            return true;
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
