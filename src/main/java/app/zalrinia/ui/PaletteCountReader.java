/*
 * Coroutine step that returns the preview size of the given chart builder. e runs m with unit on a
 * copy built by j for the new continuation.
 */
package app.zalrinia.ui;

import chart.ChartBuilder;

public final class PaletteCountReader extends Z5.i_2 implements f6.e_2 {
    public final ChartBuilder source;

    public PaletteCountReader(ChartBuilder chartBuilder, X5.c_2 continuation) {
        super(2, continuation);
        this.source = chartBuilder;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        p6.y_2 coroutineScope = (p6.y_2) obj;
        return ((PaletteCountReader) j((X5.c_2) obj2, coroutineScope)).m(T5.p_2.a);
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object obj) {
        return new PaletteCountReader(this.source, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.z(obj);
        // Nothing is cached here, so each run reads the builder's current preview size.
        return this.source.getPreviewSize();
    }
}
