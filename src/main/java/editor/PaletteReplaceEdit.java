package editor;

import app.editor2.PaletteUnionCallback;
import app.knit.chart.Palette2;

import kotlin.jvm.functions.Function1;

/**
 * Chart edit that puts palette in place of the chart's palette. The body is PaletteUnionCallback
 * (kind 1 swaps the palette as it is).
 */
public final class PaletteReplaceEdit implements Function1<Object, Object> {
    public final PaletteUnionCallback edit;

    public PaletteReplaceEdit(Palette2 palette, int kind) {
        this.edit = new PaletteUnionCallback(palette, kind);
    }

    @Override
    public final Object invoke(Object chart) {
        return edit.invoke(chart);
    }
}
