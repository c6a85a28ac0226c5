/*
 * Runs as a coroutine body that publishes a NamedColorPalette, built from the view model's g()
 * value, into colorSource, which is one of the two inputs to the colour-name mapping.
 */
package app.palette;

import app.velberel.util.a_2;
import app.chart.render.NamedColorPalette;

public final class EmitPaletteStateCoroutine extends Z5.i_2 implements f6.e_2 {
    public final PaletteViewModel viewModel;

    public EmitPaletteStateCoroutine(PaletteViewModel viewModel, X5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        // A fresh instance is made through j and its body runs straight away, so the call always
        // returns Unit.
        EmitPaletteStateCoroutine result = (EmitPaletteStateCoroutine) j((X5.c_2) continuation, coroutineScope);
        T5.p_2 unit = T5.p_2.a;
        result.m(unit);
        return unit;
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object value) {
        return new EmitPaletteStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        a_2.z(result);
        // Only colorSource is touched here. This lets the view model launch this before its other
        // holders are assigned.
        PaletteViewModel viewModel = this.viewModel;
        viewModel.colorSource.i(new NamedColorPalette(viewModel.g()));
        return T5.p_2.a;
    }
}
