// Stand-in for the colour wheel library com.github.antonpopoff.colorwheel (not served here): a small working
// GradientSeekBar. It draws a bar shading from startColor to endColor with a thumb at offset (0..1), moves the
// thumb on touch and reports (offset, argb) to colorChangeListener; argb is the colour under the thumb.
// Laid out horizontally when wider than high, otherwise vertically (start at the top).
package com.github.antonpopoff.colorwheel.gradientseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function2;

/**
 * Each colour and offset setter stores its value, reports the offset and thumb colour to the
 * listener if one is set, then redraws; setOffset first clamps to 0..1. onDraw insets the bar by
 * the thumb radius at both ends and places the thumb at offset times its length. Touch down, move
 * and up all call moveThumb, which maps the touch onto that span: on a horizontal bar with no
 * padding, width 300 px and radius 20 px, x 150 gives (150 − 20) / 260 = 0.5, touches past either
 * end clamp to it, and a span of zero or less ignores the touch.
 */
public class GradientSeekBar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private int startColor = Color.WHITE;
    private int endColor = Color.BLACK;
    private float offset;
    private Function2<? super Float, ? super Integer, ?> colorChangeListener;
    private final float thumbRadius;
    private final float barSize;

    public GradientSeekBar(Context context) {
        this(context, null);
    }

    public GradientSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10f * density;
        barSize = 12f * density;
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2f * density);
        thumbStrokePaint.setColor(0xFF757575);
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        fireColorChange();
        invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        fireColorChange();
        invalidate();
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        fireColorChange();
        invalidate();
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = Math.max(0f, Math.min(1f, offset));
        fireColorChange();
        invalidate();
    }

    /** The colour at the thumb: start and end mixed channel by channel. */
    public int getArgb() {
        return interpolate(startColor, endColor, offset);
    }

    public Function2<? super Float, ? super Integer, ?> getColorChangeListener() {
        return colorChangeListener;
    }

    public void setColorChangeListener(Function2<? super Float, ? super Integer, ?> colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    private static int interpolate(int from, int to, float t) {
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }

    private void fireColorChange() {
        Function2<? super Float, ? super Integer, ?> listener = colorChangeListener;
        if (listener != null) {
            listener.invoke(offset, getArgb());
        }
    }

    private boolean isHorizontal() {
        return getWidth() >= getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        int length = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(length, widthMeasureSpec), resolveSize(thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float thumbX;
        float thumbY;
        if (isHorizontal()) {
            float cy = (top + bottom) / 2f;
            barRect.set(left + thumbRadius, cy - barSize / 2f, right - thumbRadius, cy + barSize / 2f);
            barPaint.setShader(new LinearGradient(barRect.left, 0f, barRect.right, 0f, startColor, endColor, Shader.TileMode.CLAMP));
            thumbX = barRect.left + offset * barRect.width();
            thumbY = cy;
        } else {
            float cx = (left + right) / 2f;
            barRect.set(cx - barSize / 2f, top + thumbRadius, cx + barSize / 2f, bottom - thumbRadius);
            barPaint.setShader(new LinearGradient(0f, barRect.top, 0f, barRect.bottom, startColor, endColor, Shader.TileMode.CLAMP));
            thumbX = cx;
            thumbY = barRect.top + offset * barRect.height();
        }
        canvas.drawRoundRect(barRect, barSize / 2f, barSize / 2f, barPaint);
        thumbPaint.setColor(getArgb());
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
                moveThumb(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x, float y) {
        float start;
        float length;
        float position;
        if (isHorizontal()) {
            start = getPaddingLeft() + thumbRadius;
            length = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
            position = x;
        } else {
            start = getPaddingTop() + thumbRadius;
            length = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * thumbRadius;
            position = y;
        }
        if (length <= 0f) {
            return;
        }
        setOffset((position - start) / length);
    }
}
