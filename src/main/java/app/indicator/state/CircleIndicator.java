/*
 * Draws a circular progress indicator in three passes: a filled background disc, a stroked border,
 * and a filled progress disc scaled by fraction. One anti-aliased Paint is reused, so each pass
 * sets color and style first.
 */
package app.indicator.state;

import math.FloatUtils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CircleIndicator {
    public float centerX;
    public float centerY;
    public int radius;
    public float fraction;

    public int backgroundColor;
    public int borderColor;
    public int progressColor;

    public final Paint paint = new Paint(1);

    public CircleIndicator() {
        paint.setStrokeWidth(1);
    }

    public void setFraction(float value) {
        // Inputs outside 0..1 are clamped; for example, 1.4 becomes 1.0 and -0.2 becomes 0.0.
        this.fraction = FloatUtils.clamp(value, 0.0F, 1.0F).floatValue();
    }

    public void draw(final Canvas canvas) {
        final Paint p = paint;

        p.setColor(backgroundColor);
        p.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, p);

        // Insets by half the stroke so the border stays inside the disc; with radius 20 and stroke
        // 1 it is drawn at 19.5.
        float borderRadius = radius - p.getStrokeWidth() / 2;
        p.setColor(borderColor);
        p.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, borderRadius, p);

        // Progress grows from the center; radius 20 at fraction 0.25 gives a 5-pixel disc.
        final float fillRadius = radius * fraction;
        p.setColor(progressColor);
        p.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, fillRadius, p);
    }
}
