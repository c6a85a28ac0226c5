/*
 * Draws a rectangle cut by slanted edges into two filled quadrilaterals, with an optional stripe
 * between them, each outlined in a contrasting color. Three paths come from the current bounds and
 * the segment, inset and slant counts. The constructor builds them once and onBoundsChange
 * rebuilds them, so draw uses paths that match the latest bounds. Intrinsic size comes from the
 * width and height factors, and getConstantState lets the framework clone the drawable.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import ads.ipc.ArrayUtils;

public final class ShapeDrawable extends Drawable {
    /**
     * Uses ArrayUtils.contrastColor(color); it fills the stripe and, when selected, the first
     * shape.
     */
    public final Paint altFillPaint;
    public final int color;
    public final Paint fillPaint;
    /**
     * Rebuilt on every bounds change, like secondPath and stripePath.
     */
    public Path firstPath;
    public final float heightFactor;
    public final int inset;
    public final boolean inverted;
    /**
     * Divisor for all widths: one unit is bounds width / segments. With zero segments the float
     * division yields infinity or NaN and does not throw.
     */
    public final int segments;
    public Path secondPath;
    public final boolean selected;
    public final int slant;
    public final Paint strokePaint;
    public final float strokeWidth;
    public Path stripePath;
    public final float widthFactor;

    public ShapeDrawable(int i, float f, float f2, int i2, int i3, int i4, boolean z, boolean z2, float f3) {
        this.color = i;
        this.widthFactor = f;
        this.heightFactor = f2;
        this.segments = i2;
        this.inset = i3;
        this.slant = i4;
        this.inverted = z;
        this.selected = z2;
        this.strokeWidth = f3;
        // getBounds() is still empty for a new drawable, so these paths are degenerate until
        // setBounds triggers onBoundsChange.
        this.firstPath = createFirstPath();
        this.stripePath = createStripePath();
        this.secondPath = createSecondPath();
        Paint paint = new Paint();
        paint.setColor(i);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the slanted edges.
        paint.setFlags(1);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ArrayUtils.contrastColor(i));
        paint2.setStyle(style);
        paint2.setFlags(1);
        this.altFillPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setColor(ArrayUtils.contrastColor(i));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(f3);
        paint3.setFlags(1);
        this.strokePaint = paint3;
    }

    /**
     * Traces a parallelogram: from bottom-left up to the top at right - f, across to top-right,
     * down to the bottom at left + f, and back. Bounds 0..100 with f 20 give corners (0,bottom),
     * (80,top), (100,top), (20,bottom).
     */
    public static void addBackwardSlant(Path path, RectF rectF, float f) {
        path.moveTo(rectF.left, rectF.bottom);
        path.lineTo(rectF.right - f, rectF.top);
        path.lineTo(rectF.right, rectF.top);
        path.lineTo(rectF.left + f, rectF.bottom);
        path.lineTo(rectF.left, rectF.bottom);
    }

    /**
     * Mirror of addBackwardSlant with the slant running from top-left: bounds 0..100 with f 20
     * give (0,top), (80,top), (100,bottom), (20,bottom).
     */
    public static void addForwardSlant(Path path, RectF rectF, float f) {
        path.moveTo(rectF.left, rectF.top);
        path.lineTo(rectF.right - f, rectF.top);
        path.lineTo(rectF.right, rectF.bottom);
        path.lineTo(rectF.left + f, rectF.bottom);
        path.lineTo(rectF.left, rectF.top);
    }

    public final Path createFirstPath() {
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(getBounds());
        // Example: width 100 and segments 5 give a unit of 20; slant 1 and inset 1 make width 20,
        // width2 20 and f 40. Inverted uses slant plus inset, otherwise only the inset width.
        float width = (rectF.width() / this.segments) * this.slant;
        float width2 = (rectF.width() / this.segments) * this.inset;
        float f = width + width2;
        if (this.inverted) {
            addForwardSlant(path, rectF, f);
        } else {
            addBackwardSlant(path, rectF, width2);
        }
        return path;
    }

    public final Path createSecondPath() {
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(getBounds());
        float width = rectF.width();
        float f = this.segments;
        // Same unit arithmetic as createFirstPath with the cases swapped: inverted uses only the
        // inset width, otherwise inset plus slant.
        float f2 = this.inset * (width / f);
        float width2 = (rectF.width() / f) * this.slant;
        if (this.inverted) {
            addBackwardSlant(path, rectF, f2);
        } else {
            addForwardSlant(path, rectF, width2 + f2);
        }
        return path;
    }

    public final Path createStripePath() {
        // Slant zero means no stripe; draw checks for null and skips it.
        if (this.slant == 0) {
            return null;
        }
        RectF rectF = new RectF();
        rectF.set(getBounds());
        float width = rectF.width();
        float f = this.segments;
        float f2 = this.inset * (width / f);
        float width2 = (rectF.width() / f) * this.slant;
        float f3 = f2 + width2;
        Path path = new Path();
        // Band between two diagonals running from top-right to bottom-left, one offset by the
        // inset width and one by inset plus slant. The path is left open; filling closes it
        // implicitly. With unit 20, inset 1 and slant 1 on width 100, it spans x 60..80 at the top
        // and 20..40 at the bottom.
        path.moveTo(rectF.right - f3, rectF.top);
        path.lineTo(rectF.right - f2, rectF.top);
        path.lineTo(rectF.left + f2, rectF.bottom);
        path.lineTo(rectF.left + f3, rectF.bottom);
        return path;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The call order sets the layering: stripe first, then the first shape filled and stroked,
        // then the second shape on top, which covers the stripe where they overlap.
        Path path = this.stripePath;
        Paint paint = this.altFillPaint;
        if (path != null) {
            canvas.drawPath(path, paint);
        }
        // When selected, the first shape is filled in the contrast color in place of the base
        // color.
        canvas.drawPath(this.firstPath, this.selected ? paint : this.fillPaint);
        Path path2 = this.firstPath;
        Paint paint2 = this.strokePaint;
        canvas.drawPath(path2, paint2);
        canvas.drawPath(this.secondPath, this.fillPaint);
        canvas.drawPath(this.secondPath, paint2);
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable.ConstantState getConstantState() {
        boolean z = this.selected;
        float f = this.strokeWidth;
        int i = this.color;
        float f2 = this.widthFactor;
        float f3 = this.heightFactor;
        int i2 = this.segments;
        int i3 = this.inset;
        int i4 = this.slant;
        boolean z2 = this.inverted;
        return new ShapeConstantState(i, f2, f3, i2, i3, i4, z2, z, f);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Truncates the float factor to an int.
        return (int) this.heightFactor;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        // Truncated as well: for example, 4 segments with factor 12.5 give 50.
        return (int) (this.segments * this.widthFactor);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // The slanted paths leave transparent areas within the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        this.firstPath = createFirstPath();
        this.stripePath = createStripePath();
        this.secondPath = createSecondPath();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Only requests a redraw; the paints keep their own alpha.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // The same filter goes on all three paints, so fills and strokes change together.
        this.fillPaint.setColorFilter(colorFilter);
        this.altFillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
