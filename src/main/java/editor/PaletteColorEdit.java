package editor;

import app.editor2.ElementMoveCallback;

import kotlin.jvm.functions.Function1;

/**
 * Chart edit that gives the palette element at index the colour value (an element of the same
 * kind). The body is ElementMoveCallback kind 0.
 */
public final class PaletteColorEdit implements Function1<Object, Object> {
    public final ElementMoveCallback edit;

    public PaletteColorEdit(int index, int color, int kind) {
        this.edit = new ElementMoveCallback(index, color, kind);
    }

    @Override
    public final Object invoke(Object chart) {
        return edit.invoke(chart);
    }
}
