/*
 * The constructor scans the chart's cells once to collect the used named symbols and their display
 * names into two parallel lists, symbols and names, which do not change afterwards. measure and
 * draw both build the grid from the same helpers: entryWidth gives one shared cell width from the
 * longest name, entryHeight the taller of swatch and text line, and columns the column count for a
 * width. Given the measured bounds, draw therefore lays the entries out exactly as measure sized
 * them.
 */
package app.chart.layer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.knit.chart.Chart2;
import app.knit.chart.NamedElement;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;

import com.landanor.velberel.R;

/**
 * The key to the chart's symbols: each symbol the chart uses, in palette order, as its swatch
 * (the symbol on the empty-cell colour, as in the knitting screen's legend) and its name. The
 * entries run in rows of as many columns as the width allows (at most MAX_COLUMNS).
 */
public final class LegendLayer extends Layer {
    public static final int MAX_COLUMNS = 4;

    public final Context context;
    public final Chart2 chart;
    public final List<NamedElement> symbols = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final TextPaint paint;
    public final int swatchSize;
    public final int gap;
    public final int backgroundColor;

    public LegendLayer(Context context, Chart2 chart) {
        this.context = context;
        this.chart = chart;
        Resources resources = context.getResources();
        this.swatchSize = resources.getDimensionPixelSize(R.dimen.palette_symbol_size);
        this.gap = resources.getDimensionPixelSize(R.dimen.export_legend_gap);
        this.backgroundColor = ContextCompat.getColor(context, R.color.palette_empty_cell);
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(resources.getDimension(R.dimen.export_legend_text_size));
        paint.setColor(Color.BLACK);
        PaletteElement2[] elements = chart.palette.elements;
        boolean[] used = new boolean[elements.length];
        // Each cell byte is read unsigned, so byte -1 becomes index 255; an index past the
        // palette's end is skipped rather than marked.
        for (byte cell : chart.content) {
            int index = cell & 255;
            if (index < used.length) {
                used[index] = true;
            }
        }
        for (int i = 0; i < elements.length; i++) {
            // Walking the palette rather than the cells gives palette order, and the contains
            // check drops a symbol already added, which keeps names aligned with symbols.
            if (used[i] && elements[i] instanceof NamedElement && !symbols.contains(elements[i])) {
                NamedElement symbol = (NamedElement) elements[i];
                symbols.add(symbol);
                names.add(VelberelHelpersKt.symbolName(symbol, context));
            }
        }
    }

    private int entryWidth() {
        float label = 0f;
        for (String name : names) {
            label = Math.max(label, paint.measureText(name));
        }
        // Every entry gets the width of the widest name, rounded up, so the columns line up.
        return swatchSize + gap + (int) Math.ceil(label);
    }

    private int entryHeight() {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        return Math.max(swatchSize, metrics.descent - metrics.ascent);
    }

    private int columns(int maxWidth) {
        int count = symbols.size();
        int columns = Math.min(count, MAX_COLUMNS);
        if (maxWidth >= 0) {
            // n columns need n * entryWidth + (n - 1) * gap, so adding one gap to both sides
            // divides evenly: entryWidth 100, gap 10 and maxWidth 320 give 330 / 110 = 3 columns.
            columns = Math.min(columns, Math.max(1, (maxWidth + gap) / (entryWidth() + gap)));
        }
        // The count never drops below one, so the row division in measure and the modulo in draw
        // always have a nonzero divisor.
        return Math.max(columns, 1);
    }

    @Override
    public Size measure(int maxWidth, int maxHeight) {
        int count = symbols.size();
        if (count == 0) {
            return new Size(0, 0);
        }
        int columns = columns(maxWidth);
        // Rounds up: 5 symbols in 3 columns take 2 rows.
        int rows = (count + columns - 1) / columns;
        int width = columns * entryWidth() + (columns - 1) * gap;
        if (maxWidth >= 0) {
            width = Math.min(width, maxWidth);
        }
        return new Size(width, rows * entryHeight() + (rows - 1) * gap);
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        int count = symbols.size();
        if (count == 0) {
            return;
        }
        int columns = columns(bounds.width());
        // Clamping to the bounds lets a single column that is narrower than an entry still fit,
        // with its label ellipsized.
        int entryWidth = Math.min(entryWidth(), bounds.width());
        int entryHeight = entryHeight();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        Paint background = new Paint();
        background.setColor(backgroundColor);
        for (int i = 0; i < count; i++) {
            int left = bounds.left + (i % columns) * (entryWidth + gap);
            int top = bounds.top + (i / columns) * (entryHeight + gap);
            Rect swatch = new Rect(left, top + (entryHeight - swatchSize) / 2, left + swatchSize, top + (entryHeight + swatchSize) / 2);
            canvas.drawRect(swatch, background);
            Drawable symbol = VelberelHelpersKt.toStateDrawable(symbols.get(i), context);
            symbol.setBounds(swatch);
            symbol.draw(canvas);
            int textWidth = Math.max(0, entryWidth - swatchSize - gap);
            CharSequence label = TextUtils.ellipsize(names.get(i), paint, textWidth, TextUtils.TruncateAt.END);
            // Centres the text line in the entry, then subtracts the negative ascent to go from
            // the line's top to its baseline.
            float baseline = top + (entryHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
            canvas.drawText(label, 0, label.length(), left + swatchSize + gap, baseline, paint);
        }
    }
}
