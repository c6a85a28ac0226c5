// Stand-in for the colour wheel library com.github.antonpopoff.colorwheel (not served here): a small working
// ColorWheel view. It draws a hue (angle) / saturation (distance from the centre) wheel at full brightness,
// picks a colour on touch and reports it to colorChangeListener; rgb reads and sets the picked colour.
package com.github.antonpopoff.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public class ColorWheel extends View {
    private static final int[] HUES = {
            0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000
    };

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Hue (0..360), saturation (0..1) and value, which stays 1: brightness is left to a seek bar. */
    private final float[] hsv = {0f, 0f, 1f};
    private Function1<? super Integer, ?> colorChangeListener;
    private float thumbRadius;
    private float shaderCx = Float.NaN;
    private float shaderCy = Float.NaN;
    private float shaderRadius = Float.NaN;

    public ColorWheel(Context context) {
        this(context, null);
    }

    public ColorWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8f * density;
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2f * density);
        thumbStrokePaint.setColor(0xFF757575);
    }

    public int getRgb() {
        return Color.HSVToColor(hsv);
    }

    /** Takes hue and saturation of the colour; brightness is reset to full. Notifies the listener. */
    public void setRgb(int rgb) {
        Color.colorToHSV(rgb, hsv);
        hsv[2] = 1f;
        fireColorChange();
        invalidate();
    }

    public void setRgb(int r, int g, int b) {
        setRgb(Color.rgb(r, g, b));
    }

    public Function1<? super Integer, ?> getColorChangeListener() {
        return colorChangeListener;
    }

    public void setColorChangeListener(Function1<? super Integer, ?> colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    public float getThumbRadius() {
        return thumbRadius;
    }

    public void setThumbRadius(float thumbRadius) {
        this.thumbRadius = thumbRadius;
        invalidate();
    }

    private void fireColorChange() {
        Function1<? super Integer, ?> listener = colorChangeListener;
        if (listener != null) {
            listener.invoke(getRgb());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (240 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int side = Math.min(width, height);
        // A square when both sides are free; otherwise fill what the layout gives.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = side;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = side;
        }
        setMeasuredDimension(width, height);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float wheelRadius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - thumbRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float radius = wheelRadius();
        if (radius <= 0f) {
            return;
        }
        if (cx != shaderCx || cy != shaderCy || radius != shaderRadius) {
            huePaint.setShader(new SweepGradient(cx, cy, HUES, null));
            saturationPaint.setShader(new RadialGradient(cx, cy, radius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            shaderCx = cx;
            shaderCy = cy;
            shaderRadius = radius;
        }
        canvas.drawCircle(cx, cy, radius, huePaint);
        canvas.drawCircle(cx, cy, radius, saturationPaint);

        double angle = Math.toRadians(hsv[0]);
        float thumbX = cx + (float) Math.cos(angle) * hsv[1] * radius;
        float thumbY = cy + (float) Math.sin(angle) * hsv[1] * radius;
        thumbPaint.setColor(getRgb());
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint);
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                pickColor(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                pickColor(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pickColor(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pickColor(float x, float y) {
        float radius = wheelRadius();
        if (radius <= 0f) {
            return;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0f) {
            hue += 360f;
        }
        hsv[0] = hue;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        hsv[2] = 1f;
        fireColorChange();
        invalidate();
    }
}
