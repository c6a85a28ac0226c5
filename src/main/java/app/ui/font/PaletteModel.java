package app.ui.font;

import android.graphics.Point;
import android.graphics.Typeface;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

import app.editor2.ChartOffsetTracker;
import app.settings.ChartEditLambda;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * State of the text tool: the text to paint (with its font, size, place and direction), the chosen
 * font, and the chart content as it was before the text was painted on it.
 */
public final class PaletteModel extends ViewModel {
    /** The text being placed; null until the user gives one. */
    public final F_2 textState = new F_2();
    /** The text under the names the bindings read it by. */
    public final F_2 chartText = textState;
    public final F_2 selectedSwatchText = textState;
    /** Position of the chosen font in fonts. */
    public final F_2 selectedSwatch = new F_2(0);
    /** The fonts offered, as (name, typeface). */
    public final F_2 fonts = new F_2(Arrays.asList(
            new Pair<>("Sans serif", Typeface.SANS_SERIF),
            new Pair<>("Serif", Typeface.SERIF),
            new Pair<>("Monospace", Typeface.MONOSPACE)));
    /** The chart content without the text; the preview paints the text on a copy of it. */
    public byte[] chartBytes;
    /** Dragging on the chart moves the text by whole cells (the location of the text). */
    public final ChartOffsetTracker chartDao = new ChartOffsetTracker(new ChartEditLambda(7, this));

    /** Replaces the text by update(text), starting from the default text when there is none. */
    @SuppressWarnings("unchecked")
    public final void updateText(Function1 update) {
        ChartText current = (ChartText) textState.d();
        if (current == null) {
            current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
        }
        ChartText updated = (ChartText) update.invoke(current);
        if (!updated.equals(current)) {
            textState.k(updated);
        }
    }

    /** The same as updateText. */
    public final void dispatch(Function1 update) {
        updateText(update);
    }
}
