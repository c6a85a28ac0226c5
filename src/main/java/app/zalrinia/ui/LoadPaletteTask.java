/*
 * Coroutine step that loads a chart into ZalriNiaViewModel. j copies the task onto a new
 * continuation, and e runs that copy and returns unit whatever m gives back. m installs the chart
 * builder, pushes the colour mode and size into the view model's live values, and then restarts
 * the preview job.
 */
package app.zalrinia.ui;

import android.util.Size;

import chart.ChartBuilder;

public final class LoadPaletteTask extends Z5.i_2 implements f6.e_2 {
    public final ZalriNiaViewModel viewModel;
    public final ChartBuilder source;
    public final int colorMode;
    public final Size size;

    public LoadPaletteTask(ZalriNiaViewModel zalriNiaViewModel, ChartBuilder chartBuilder, int colorMode, Size size, X5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = zalriNiaViewModel;
        this.source = chartBuilder;
        this.colorMode = colorMode;
        this.size = size;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        p6.y_2 coroutineScope = (p6.y_2) obj;
        LoadPaletteTask loadPaletteTask = (LoadPaletteTask) j((X5.c_2) obj2, coroutineScope);
        T5.p_2 unit = T5.p_2.a;
        loadPaletteTask.m(unit);
        return unit;
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object obj) {
        int colorMode = this.colorMode;
        Size size = this.size;
        return new LoadPaletteTask(this.viewModel, this.source, colorMode, size, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.z(obj);
        ZalriNiaViewModel zalriNiaViewModel = this.viewModel;
        zalriNiaViewModel.setInternalChart(this.source);
        zalriNiaViewModel.colorMode.k(new Integer(this.colorMode));
        zalriNiaViewModel.chartSizeLive.k(this.size);
        // The restart comes after the chart, colour mode and size are set, so the new preview job
        // starts with all three already in place.
        zalriNiaViewModel.restartPreviewJob();
        return T5.p_2.a;
    }
}
