/*
 * Text span that applies a DrawStyle to the TextPaint each time the text is drawn. Fill selects
 * fill painting. A Stroke selects stroke painting with its width, miter, join and cap, and clears
 * the path effect. Any other style leaves the paint untouched, and a null paint is ignored.
 */
package app.text2;

import K0.DrawStyle;
import K0.Fill;
import K0.Stroke;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import g6.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public PaintStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        if (paint != null) {
            Fill fill = Fill.INSTANCE;
            DrawStyle drawStyle = this.style;
            if (Intrinsics.areEqual(drawStyle, fill)) {
                paint.setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof Stroke) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(((Stroke) drawStyle).width);
                paint.setStrokeMiter(((Stroke) drawStyle).miter);
                int join = ((Stroke) drawStyle).join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and cap codes 0, 1 and 2
                // map to BUTT, ROUND and SQUARE. Any other code falls back to MITER or BUTT, so
                // join 5 draws mitered corners.
                paint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = ((Stroke) drawStyle).cap;
                paint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((Stroke) drawStyle).getClass();
                paint.setPathEffect(null);
            }
        }
    }
}
