/*
 * Color seek bar whose end color starts as opaque black. When the base class throws
 * IllegalArgumentException while drawing or handling touch, it logs the current color, start, end
 * and offset instead of letting the exception escape.
 */
package com.landanor.velberel.widget;

import app.dialog2.Logger;
import app.indicator.ColorSeekBarBase;
import app.util.BufferUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class GradientSeekBar extends ColorSeekBarBase {
    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setEndColor(0xFF000000);
    }

    /**
     * Formats each color with BufferUtils and reports them through the default Logger, wrapped in
     * a new exception.
     */
    public final void logInterpolationFailure() {
        Logger.DEFAULT.logException(new IllegalArgumentException(
                "Failed to interpolate new color: argb=" + BufferUtils.formatColor(getArgb(), true) +
                        " start=" + BufferUtils.formatColor(getStartColor(), true) + " end=" + BufferUtils.formatColor(getEndColor(), true) +
                        " offset=" + getOffset()
        ));
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (IllegalArgumentException e) {
            // report invalid interpolations instead of crashing
            logInterpolationFailure();
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        try {
            super.onTouchEvent(event);
            // The event counts as handled whatever the base class returned; only a failure returns
            // false.
            return true;
        } catch (IllegalArgumentException e) {
            // report invalid interpolations instead of crashing
            logInterpolationFailure();
            return false;
        }
    }
}
