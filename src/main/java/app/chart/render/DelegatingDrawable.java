/*
 * Drawable that forwards drawing, sizing, opacity, padding, bounds, alpha and color filter to a
 * mutable delegate Drawable. It also serves as that delegate's Callback, relaying its invalidate
 * and schedule requests to its own host. The constructor starts an asynchronous job through A_2.r
 * that runs DelegatingDrawableLoad.loadDelegate with this instance. Until delegate is set, draw
 * does nothing, intrinsic sizes are -1 and padding is false. onBoundsChange forwards bounds only
 * when a delegate already exists, so bounds set before then are not pushed to it.
 */
package app.chart.render;

import android.graphics.PixelFormat;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.charts.list.ChartViewInitializer;

import p6.A_2;
import p6.T_2;

import u6.n_2;

public final class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Null until set from outside. Every override copies it into a local once, so a single call
     * works with one consistent value.
     */
    public Drawable delegate;
    /**
     * Handed to the load job; DrawableCoroutine calls its invoke.
     */
    public final ChartViewInitializer shape;

    public DelegatingDrawable(ChartViewInitializer chartViewInitializer) {
        this.shape = chartViewInitializer;
        // Starts loading the delegate on the main thread at construction. Every other
        // method here tolerates a null delegate.
        A_2.r(T_2.C, n_2.a, (scope, continuation) -> DelegatingDrawableLoad.loadDelegate(this, (kotlin.coroutines.Continuation) continuation), 2);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            return drawable.getIntrinsicHeight();
        }
        // -1 is the Drawable convention for no intrinsic size, so hosts size this drawable from
        // their own bounds until a delegate exists.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            return drawable.getIntrinsicWidth();
        }
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            return drawable.getOpacity();
        }
        // Unknown while no delegate exists.
        return PixelFormat.UNKNOWN;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            return drawable.getPadding(rect);
        }
        // false means nothing was written into rect.
        return false;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Redraws the whole wrapper whichever drawable asked, so the host repaints when the
        // delegate changes.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            drawable.setBounds(rect);
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Routes the delegate's timed frames through this drawable's own callback, which keeps an
        // animated delegate running.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
