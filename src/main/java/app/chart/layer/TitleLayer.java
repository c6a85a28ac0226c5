/*
 * The constructor fixes the text and a bold, centred paint. measure reports the text width capped
 * at maxWidth together with one line's height, and draw ellipsizes the text to the width it is
 * given.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;

import app.knit.chart.Chart2;

import com.landanor.velberel.R;

/** The chart's name, one line, centred; cut short with an ellipsis when it is too wide. */
public final class TitleLayer extends Layer {
    public final Context context;
    public final Chart2 chart;
    public final TextPaint paint;
    public final String title;

    public TitleLayer(Context context, Chart2 chart) {
        this.context = context;
        this.chart = chart;
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextSize(context.getResources().getDimension(R.dimen.export_title_text_size));
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        String name = chart.name;
        // A null or empty chart name falls back to the string resource R.string.chart.
        this.title = name != null && !name.isEmpty() ? name : context.getString(R.string.chart);
    }

    @Override
    public Size measure(int maxWidth, int maxHeight) {
        int width = (int) Math.ceil(paint.measureText(title));
        if (maxWidth >= 0) {
            width = Math.min(width, maxWidth);
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The height stays one line, from ascent to descent, even when the width is capped,
        // because draw ellipsizes the text rather than wrapping it.
        return new Size(width, metrics.descent - metrics.ascent);
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        CharSequence text = TextUtils.ellipsize(title, paint, bounds.width(), TextUtils.TruncateAt.END);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // With Align.CENTER the x is the middle of the bounds; ascent is negative, so top minus
        // ascent puts the top of the text at bounds.top.
        canvas.drawText(text, 0, text.length(), bounds.exactCenterX(), bounds.top - metrics.ascent, paint);
    }
}
