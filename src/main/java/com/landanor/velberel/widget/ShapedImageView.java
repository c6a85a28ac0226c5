/*
 * updateShape turns the view size, shape mode and corner radius into a path inset far enough that
 * the stroke and the shadow ring fit inside the view. onDraw clips the image to that path, then
 * draws the ring and the stroke over it unclipped. The plain setters for stroke width, corner
 * radius and shadow colour and width only store their value; applyShape or setup pushes them into
 * the paints and path, and onSizeChanged rebuilds the path.
 */
package com.landanor.velberel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside a shape: a rectangle with rounded corners (shape mode 1, the default) or
 * a circle (shape mode 2). The shape is outlined by a stroke and, when shadowWidth is set, by a
 * shadow ring outside the stroke. The image is clipped to the shape.
 */
public class ShapedImageView extends AppCompatImageView {
    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int shapeMode = SHAPE_MODE_ROUND_RECT;
    private float cornerRadius;
    private int strokeWidth;
    /**
     * Translucent black with alpha 0x26; the shadow starts with the same colour.
     */
    private int strokeColor = 0x26000000;
    private int shadowColor = 0x26000000;
    /**
     * Zero means no shadow ring: onDraw skips it and updateShape insets by the half stroke alone.
     */
    private float shadowWidth;
    private Xfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private Xfermode clipXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shapePath = new Path();
    private final RectF shapeBounds = new RectF();
    private final RectF ringBounds = new RectF();

    public ShapedImageView(Context context) {
        this(context, null, 0, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Defaults are 4 dp corners and a 1 dp stroke rounded to whole pixels, so density 2.625
        // gives a 3 px stroke.
        this.cornerRadius = 4 * context.getResources().getDisplayMetrics().density;
        this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().density);
        // STROKE style makes both paints draw outlines rather than filled shapes.
        strokePaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStyle(Paint.Style.STROKE);
        // Copies the default colours and widths into the paints; the path stays empty until the
        // first size change.
        updateStroke();
    }

    public final int getShapeMode() {
        return shapeMode;
    }

    /** 1 draws a rounded rectangle, 2 a circle. */
    public final void setShapeMode(int shapeMode) {
        this.shapeMode = shapeMode;
        updateShape();
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }

    public final void setStrokeWidth(int strokeWidth) {
        // Stored only; the paint and path keep the old width until applyShape runs.
        this.strokeWidth = strokeWidth;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final float getShadowWidth() {
        return shadowWidth;
    }

    public final void setShadowWidth(float shadowWidth) {
        // Stored only; neither the inset nor the shadow paint changes until applyShape runs.
        this.shadowWidth = shadowWidth;
    }

    public final Xfermode getMaskXfermode() {
        return maskXfermode;
    }

    public final void setMaskXfermode(Xfermode maskXfermode) {
        this.maskXfermode = maskXfermode;
    }

    public final Xfermode getClipXfermode() {
        return clipXfermode;
    }

    public final void setClipXfermode(Xfermode clipXfermode) {
        this.clipXfermode = clipXfermode;
    }

    /** Outlines the shape with the given colour and width in pixels. */
    public final void setStroke(int color, float width) {
        this.strokeColor = color;
        // Rounded to whole pixels, so a width of 1.5 becomes 2.
        this.strokeWidth = Math.round(width);
        applyShape();
    }

    /** The border is the shape's stroke. */
    public final void setBorder(int color, float width) {
        setStroke(color, width);
    }

    /** Applies the current shape and stroke settings. */
    public final void applyShape() {
        updateShape();
        updateStroke();
    }

    /** Applies the current shape and stroke settings. */
    public final void setup() {
        applyShape();
    }

    /** Rebuilds the shape outline from the view bounds, the shape mode and the corner radius. */
    public final void updateShape() {
        // With shadowWidth 4 and strokeWidth 2 the inset is 5, so a 100 x 60 view gets bounds 5,5
        // to 95,55; the stroke, centred on the path, covers 4 to 6 px from each edge.
        float inset = shadowWidth + strokeWidth / 2f;
        shapeBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        shapePath.reset();
        // Before layout the width and height are 0, the bounds come out negative and the path
        // stays empty.
        if (shapeBounds.width() > 0 && shapeBounds.height() > 0) {
            if (shapeMode == SHAPE_MODE_CIRCLE) {
                // The circle fits the shorter side and is centred, so a wide view leaves empty
                // space at its sides.
                float radius = Math.min(shapeBounds.width(), shapeBounds.height()) / 2f;
                shapePath.addCircle(shapeBounds.centerX(), shapeBounds.centerY(), radius, Path.Direction.CW);
            } else {
                shapePath.addRoundRect(shapeBounds, cornerRadius, cornerRadius, Path.Direction.CW);
            }
        }
        invalidate();
    }

    /** Takes over the stroke and shadow colours and widths. */
    public final void updateStroke() {
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStrokeWidth(shadowWidth);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShape();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path means no usable size yet, so the image is drawn unclipped and without
        // outlines.
        if (shapePath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(shapePath);
        super.onDraw(canvas);
        // Restoring the clip before drawing the outlines lets the outer half of the stroke and the
        // ring show; left clipped, they would be cut off at the path.
        canvas.restoreToCount(save);
        if (shadowWidth > 0) {
            drawOutline(canvas, (strokeWidth + shadowWidth) / 2f, shadowPaint);
        }
        if (strokeWidth > 0) {
            canvas.drawPath(shapePath, strokePaint);
        }
    }

    private void drawOutline(Canvas canvas, float outset, Paint paint) {
        RectF ring = ringBounds;
        ring.set(shapeBounds);
        ring.inset(-outset, -outset);
        if (shapeMode == SHAPE_MODE_CIRCLE) {
            float radius = Math.min(ring.width(), ring.height()) / 2f;
            canvas.drawCircle(ring.centerX(), ring.centerY(), radius, paint);
        } else {
            // Growing the corner radius by the outset keeps the ring's corners concentric with the
            // shape's.
            canvas.drawRoundRect(ring, cornerRadius + outset, cornerRadius + outset, paint);
        }
    }
}
