/*
 * Edits one palette entry's text as a function object. invoke takes either a chart or a mutable
 * element list, depending on kind, and replaces the entry at index with a copy of element that
 * carries the new text. Kinds 0 and 1 return a new Chart2 built through Chart2.copy with the
 * edited palette. Kinds 2 and above write into the given list and return Unit. Kinds 0 and 3+
 * treat element as a CutElement; kinds 1 and 2 treat it as a NamedElement.
 */
package app.editor2;

import java.util.List;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;

import g6.Intrinsics;

import T5.Unit;

import f6.Function1;

public final class ChartCellEdit implements Function1 {

    public final PaletteElement2 element;
    public final int index;
    public final String text;
    public final int kind;

    public ChartCellEdit(int index, PaletteElement2 element, String text, int kind) {
        this.kind = kind;
        this.index = index;
        this.element = element;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind decides the input type. A mismatched input or element throws ClassCastException,
        // and an index outside the palette array or the list throws an index-out-of-bounds
        // exception.
        switch (this.kind) {
            case 0:
                Chart2 chart = (Chart2) obj;
                Intrinsics.checkNotNullParameter(chart, "chart");
                Palette2 nPal = new Palette2(kotlin.collections.ArraysKt.toList(chart.palette.elements));
                CutElement cutElement = CutElement.copy((CutElement) element, 0, text, 63);
                nPal.elements[index] = cutElement;
                return Chart2.copy(chart, 0, 0, 0, null, nPal, null, null, null, null, null, 1007);

            case 1:
                Chart2 chart2 = (Chart2) obj;
                Intrinsics.checkNotNullParameter(chart2, "chart");
                Palette2 nPal2 = new Palette2(kotlin.collections.ArraysKt.toList(chart2.palette.elements));
                NamedElement namedElement = NamedElement.copy((NamedElement) element, 0, text, 3);
                nPal2.elements[index] = namedElement;
                return Chart2.copy(chart2, 0, 0, 0, null, nPal2, null, null, null, null, null, 1007);

            case 2:
                List stickers = (List) obj;
                Intrinsics.checkNotNullParameter(stickers, "elements");
                NamedElement newEl3 = NamedElement.copy((NamedElement) element, 0, text, 3);
                // The write happens in the caller's list in place, so the caller sees the edited
                // entry; only Unit comes back.
                stickers.set(index, newEl3);
                return Unit.INSTANCE;

            default:
                List stickers2 = (List) obj;
                Intrinsics.checkNotNullParameter(stickers2, "elements");
                CutElement newEl = CutElement.copy((CutElement) element, 0, text, 63);
                stickers2.set(index, newEl);
                return Unit.INSTANCE;
        }
    }
}
