/*
 * Paints a ChartRenderer's output scaled uniformly into the drawable's bounds and centred there.
 * It goes through a ChartPictureCache that holds either a rendered bitmap or a recorded Picture.
 * onBoundsChange sets the target rectangle and drops a cached result that no longer fits. draw
 * then uses the cache or fills it: inline, or through a GlobalScope coroutine when caching is
 * enabled. When the cached object cannot be drawn on a given canvas, the renderer paints straight
 * onto that canvas.
 */
package app.chart.render;

import android.graphics.PixelFormat;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import Z5.i_2;

import app.billing.ChartRenderer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import p6.I_2;

public final class ChartDrawable extends Drawable {
    /**
     * When true, draw never rasterizes on the calling thread: a missing cache is filled by a
     * launched coroutine and that frame is skipped.
     */
    public final boolean cacheEnabled;
    public final ChartRenderer chart;
    public final ChartPictureCache pictureCache;
    /**
     * Letterboxed target rectangle in canvas coordinates, recomputed by onBoundsChange and copied
     * into the cache's cacheBounds.
     */
    public final RectF bounds;

    /**
     * The DrawCallbackAction built here becomes the cache's renderer, the callback that rasterize,
     * recordPicture and renderAtCacheBounds invoke with a canvas.
     */
    public ChartDrawable(ChartRenderer chart, boolean enableCache, int defaults) {
        // Bit 2 set: caching falls back to its default (off).
        this.cacheEnabled = (defaults & 2) != 0 ? false : enableCache;
        this.chart = chart;
        this.pictureCache = new ChartPictureCache(new DrawCallbackAction(0, this, chart));
        this.bounds = new RectF(getBounds());
    }

    /**
     * Runs DrawableLoadContinuation, which rasterizes the cache, via withContext on I_2.a. Returns
     * COROUTINE_SUSPENDED when that call suspends, otherwise Unit once rasterizing is done.
     */
    public final Object renderInBackground(i_2 continuation) {
        Object withContext = BuildersKt.withContext(I_2.a, new DrawableLoadContinuation(this, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override // android.graphics.drawable.Drawable
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        for (Object o : this.chart.symbolDrawables) {
            Drawable drawable = (Drawable) o;
            if (drawable.canApplyTheme()) {
                drawable.applyTheme(theme);
            }
        }
        // Clearing the cache makes the next draw render again with the newly themed symbol
        // drawables.
        ChartPictureCache chartPictureCache = this.pictureCache;
        chartPictureCache.cached = null;
    }

    /**
     * Both paths first raise the shared size limits to this canvas's maxima, because rasterize
     * compares cacheBounds against them to choose between a Bitmap and a Picture.
     */
    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        ChartPictureCache chartPictureCache = this.pictureCache;
        if (this.cacheEnabled) {
            ChartTaskFunction task = new ChartTaskFunction(0, this);
            ChartPictureCache.maxBitmapWidth = Math.max(ChartPictureCache.maxBitmapWidth, canvas.getMaximumBitmapWidth());
            ChartPictureCache.maxBitmapHeight = Math.max(ChartPictureCache.maxBitmapHeight, canvas.getMaximumBitmapHeight());
            if (chartPictureCache.cached == null) {
                // Nothing is drawn this frame; the continuation gets the cache and a kind-0
                // ChartTaskFunction, which calls invalidateSelf to ask for another draw.
                p6.A_2.r(GlobalScope.INSTANCE, I_2.a, new PictureDrawContinuation(chartPictureCache, task, null), 2);
                return;
            } else {
                // drawCached returns false for an oversized bitmap, the failure marker or a
                // Picture the canvas cannot take, so the renderer draws directly instead.
                if (!chartPictureCache.drawCached(canvas)) {
                    renderAtCacheBounds(canvas);
                }
                return;
            }
        }
        ChartPictureCache.maxBitmapWidth = Math.max(ChartPictureCache.maxBitmapWidth, canvas.getMaximumBitmapWidth());
        ChartPictureCache.maxBitmapHeight = Math.max(ChartPictureCache.maxBitmapHeight, canvas.getMaximumBitmapHeight());
        // Here rasterizing happens on the drawing thread itself when nothing is cached yet.
        if (chartPictureCache.cached == null) {
            chartPictureCache.rasterize();
        }
        if (chartPictureCache.drawCached(canvas)) {
            return;
        }
        renderAtCacheBounds(canvas);
    }

    /**
     * Draws without the cache, moving the origin to cacheBounds' top-left so the renderer uses the
     * same coordinates as for a bitmap or picture; restoreToCount in finally undoes the shift even
     * if rendering throws.
     */
    private void renderAtCacheBounds(Canvas canvas) {
        ChartPictureCache chartPictureCache = this.pictureCache;
        RectF rectF = chartPictureCache.cacheBounds;
        float f = rectF.left;
        float top = rectF.top;
        int save = canvas.save();
        canvas.translate(f, top);
        try {
            chartPictureCache.renderer.invoke(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * -1 reports no intrinsic size, so the drawable takes whatever bounds it is given.
     */
    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.chart.chart.height;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.chart.chart.width;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect bounds) {
        ChartRenderer chartRenderer = this.chart;
        float width = chartRenderer.preferredSize.getWidth();
        float height = chartRenderer.preferredSize.getHeight();
        float width2 = bounds.width();
        float height2 = bounds.height();
        // Uniform scale that fits the preferred size in the bounds, with the spare space split
        // evenly and rounded. Example: preferred 200x100 in 300x300 bounds gives min(1.5, 3) =
        // 1.5, a 300x150 rectangle, x offset 0 and y offset round(75) = 75, so (0, 75, 300, 225)
        // before the shift by bounds.left/top.
        float min = Math.min(width2 / width, height2 / height);
        float f = width * min;
        float f2 = (width2 - f) * 0.5f;
        try {
            int roundToInt = MathKt.roundToInt(f2);
            float f3 = height * min;
            float roundToInt2 = MathKt.roundToInt((height2 - f3) * 0.5f);
            this.bounds.set(roundToInt, roundToInt2, roundToInt + f, roundToInt2 + f3);
            this.bounds.offset(bounds.left, bounds.top);
            // A Picture or the failure marker is always dropped here, so the next draw renders
            // again. Only a bitmap of exactly the new integer size is kept, and cacheBounds is
            // updated either way.
            ChartPictureCache chartPictureCache = this.pictureCache;
            RectF newBounds = this.bounds;
            Object obj = chartPictureCache.cached;
            // A cached bitmap is only reusable at exactly the new size.
            if (!(obj instanceof Bitmap) || ((Bitmap) obj).getWidth() != ((int) newBounds.width()) || ((Bitmap) obj).getHeight() != ((int) newBounds.height())) {
                chartPictureCache.cached = null;
            }
            chartPictureCache.cacheBounds.set(newBounds);
        } catch (IllegalArgumentException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(e);
            sb.append(" {max:");
            sb.append(width2);
            sb.append('x');
            sb.append(height2);
            sb.append(",c:");
            sb.append(width);
            sb.append('x');
            sb.append(height);
            sb.append(",s:");
            sb.append(min);
            sb.append('}');
            throw new IllegalArgumentException(sb.toString(), e);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
