/*
 * Fills its bounds white and overlays a checkerboard of square cellColor cells, sized so that
 * gridSize cells span the height. Cells are drawn column by column: each column paints alternate
 * cells, and odd columns start one cell lower, forming the checker pattern.
 */
package app.chart.render;

import android.graphics.PixelFormat;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public final class CheckerboardDrawable extends Drawable {
    /**
     * Defaults to 0, fully transparent, until a caller sets it, so only the white background
     * shows.
     */
    public int cellColor;
    /**
     * Number of cells spanning the height.
     */
    public final int gridSize;
    public final Paint backgroundPaint;
    public final Paint tilePaint;
    public final RectF bounds;

    public CheckerboardDrawable() {
        this.gridSize = 8;
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        this.tilePaint = paint2;
        this.bounds = new RectF(getBounds());
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Paint paint = this.tilePaint;
        paint.setColor(this.cellColor);
        RectF rectF = this.bounds;
        canvas.drawRect(rectF, this.backgroundPaint);
        float height = rectF.height();
        int i = this.gridSize;
        float f = height / i;
        // Stops after the background when a cell would be under one pixel, e.g. a 7px-high bounds
        // gives 0.875. This also keeps the modulo below from dividing by zero.
        if (((int) f) == 0) {
            return;
        }
        // One extra column covers the partial cell at the edge. Example: 105x80 bounds give 10px
        // cells, (int)(10.5 + 1) = 11 columns and an offset of -(105 % 10 / 2) = -2.
        int width = (int) ((rectF.width() / f) + 1);
        // Centres the columns horizontally.
        int offset = -(((int) rectF.width()) % ((int) f) / 2);
        for (int column = 0; column < width; column++) {
            int shift = column & 1;
            // Every second cell of the column; odd columns start one cell lower.
            Iterator iterator = android.support.v4.media.session.a_2.T(2, new IntProgression(0, i, 1)).iterator();
            while (iterator.hasNext()) {
                int row = ((IntIterator) iterator).nextInt();
                float f2 = (column * f) + (offset + rectF.left);
                float f3 = rectF.top + ((row + shift) * f);
                canvas.drawRect(f2, f3, f2 + f, f3 + f, paint);
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // The white background fills the bounds.
        return PixelFormat.OPAQUE;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
