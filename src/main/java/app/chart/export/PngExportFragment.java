/*
 * Renders the current chart into a white ARGB_8888 bitmap sized to its measured content at 240
 * dpi. R reads the Chart2 from the shared EditorViewModel and builds the CameraCaptureHandler in
 * exporter only when one exists; getBaseName and getProgressMessage name the output after the
 * chart. renderBitmap takes the options and derives a 240 dpi context from the device
 * configuration. It stacks an optional title, the chart and an optional legend in a LayerStack,
 * measures it, allocates a bitmap of that size and draws the stack into it. Any throwable from
 * this path is rethrown unchanged.
 */
package app.chart.export;

import app.chart.TaggedAdapter;

import app.chart.layer.ChartLayer;
import app.chart.layer.Layer;
import app.chart.layer.LayerStack;
import app.chart.layer.LegendLayer;
import app.chart.layer.TitleLayer;

import app.common.ObjectPool;

import app.dialog2.Logger;

import app.editor.CameraCaptureHandler;

import app.editor2.EditorViewModel;

import app.errors.BitmapAllocationException;

import app.export.ExportActivityBase;
import app.export.PngExportActivity;

import app.knit.chart.Chart2;

import L3.o_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;

public final class PngExportFragment extends PngExportActivity {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PngExportFragment.class, "exportOptions", "getExportOptions()Lcom/example/velberel/edit/export/ChartExporter$ExportChartOptions;", 0))};
    public static final ObjectPool Companion = new ObjectPool(15);
    /**
     * Set by R only when a chart exists; renderBitmap throws if it is still null.
     */
    public CameraCaptureHandler exporter;
    public Chart2 chart;
    public final o_2 viewModel;
    /**
     * Its target, PNG with both flags false, is used when f0 holds no stored options, giving a
     * chart-only image.
     */
    public final TaggedAdapter exportOptionsDelegate;

    public PngExportFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        PngExportLambda storeProducer = new PngExportLambda(this, 0);
        PngExportLambda extrasProducer = new PngExportLambda(this, 1);
        PngExportLambda factoryProducer = new PngExportLambda(this, 2);
        this.viewModel = new o_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ExportChartOptions exportChartOptions = new ExportChartOptions(ChartFormat.PNG, false, false);
        this.exportOptionsDelegate = new TaggedAdapter(17, exportChartOptions);
    }

    @Override
    public final void R(Bundle bundle) {
        // Without a chart, super.R is skipped and showSaveDialog runs, so exporter stays unset.
        Chart2 current = (Chart2) ((EditorViewModel) this.viewModel.getValue()).chart.d();
        this.chart = current;
        if (current != null) {
            Context context = h0();
            Chart2 chart2 = this.chart;
            Intrinsics.checkNotNull(chart2);
            this.exporter = new CameraCaptureHandler(context, chart2);
            super.R(bundle);
            return;
        }
        ExportActivityBase.showSaveDialog(this);
    }

    @Override
    public final String getBaseName() {
        Chart2 chart2 = this.chart;
        // Example: a chart named "Sales" yields "Sales"; a null chart or name yields resource
        // 2131886165.
        String str = chart2 != null ? chart2.name : null;
        if (str != null) {
            return str;
        }
        String string = F(2131886165);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getProgressMessage() {
        String string = G(2131886381, getBaseName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final Object renderBitmap(Continuation continuation) {
        try {
            CameraCaptureHandler cameraCaptureHandler = this.exporter;
            Bitmap bitmap = null;
            if (cameraCaptureHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exporter");
                throw null;
            }
            // The export options come from the fragment arguments, falling back to the delegate's default.
            KProperty[] kPropertyArr = delegatedProperties;
            this.exportOptionsDelegate.getClass();
            Intrinsics.checkNotNullParameter(kPropertyArr[0], "property");
            Bundle bundle = this.f0;
            Parcelable parcelable = bundle != null ? bundle.getParcelable(kPropertyArr[0].getName()) : null;
            if (parcelable == null) {
                parcelable = (ExportChartOptions) this.exportOptionsDelegate.target;
            }
            ExportChartOptions titleOptions = (ExportChartOptions) parcelable;
            // As in PdfExportFragment, both lookups read the same key; the first supplies
            // showTitle, the second showLegend.
            this.exportOptionsDelegate.getClass();
            Intrinsics.checkNotNullParameter(kPropertyArr[0], "property");
            Bundle arguments = this.f0;
            Parcelable legendParcelable = arguments != null ? arguments.getParcelable(kPropertyArr[0].getName()) : null;
            if (legendParcelable == null) {
                legendParcelable = (ExportChartOptions) this.exportOptionsDelegate.target;
            }
            ExportChartOptions legendOptions = (ExportChartOptions) legendParcelable;
            // Copies the device configuration, unlike the PDF path's defaults, and raises density
            // to 240 dpi, a 1.5 scale: a 10dp value becomes 15 pixels.
            Configuration configuration = new Configuration();
            Context context = (Context) cameraCaptureHandler.context;
            configuration.setTo(context.getResources().getConfiguration());
            configuration.densityDpi = 240;
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a nonzero
            // size.
            int dimensionPixelSize = createConfigurationContext.getResources().getDimensionPixelSize(2131165363);
            ArrayList arrayList = new ArrayList(3);
            Chart2 chart2 = (Chart2) cameraCaptureHandler.chart;
            if (titleOptions.showTitle) {
                arrayList.add(new TitleLayer(createConfigurationContext, chart2));
            }
            // The ChartLayer is added directly, without the ChartBodyLayer wrapper the PDF export
            // uses; it is always present, so the stack has one to three layers.
            arrayList.add(new ChartLayer(createConfigurationContext, chart2));
            if (legendOptions.showLegend) {
                arrayList.add(new LegendLayer(createConfigurationContext, chart2));
            }
            Layer[] layers;
            LayerStack layerStack = new LayerStack(createConfigurationContext, dimensionPixelSize,
                    Arrays.copyOf(layers = (Layer[]) arrayList.toArray(new Layer[0]), layers.length));
            // The bitmap takes exactly the measured size, so image dimensions follow the content
            // and chosen layers rather than a fixed page.
            Size measure = layerStack.measure(-1, -1);
            int width = measure.getWidth();
            int height = measure.getHeight();
            // The loop body runs only for i = 0, so allocation is tried once; an OutOfMemoryError
            // logs and calls System.gc(), any other exception just logs, and bitmap stays null
            // either way.
            for (int i = 0; i < 1; i++) {
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    break;
                } catch (OutOfMemoryError e) {
                    Logger.DEFAULT.logWarning("unsafeAction", "attempt " + i + " of 1: " + e);
                    System.gc();
                } catch (Exception e) {
                    Logger.DEFAULT.logWarning("unsafeAction", "attempt " + i + " of 1: " + e);
                }
            }
            // A null bitmap here means the single attempt failed; BitmapAllocationException then
            // passes through the outer catch unchanged.
            if (bitmap == null) {
                throw new BitmapAllocationException();
            }
            bitmap.setDensity(240);
            // -1 is 0xFFFFFFFF, opaque white in ARGB, so areas no layer paints export white rather
            // than transparent.
            bitmap.eraseColor(-1);
            layerStack.draw(new Canvas(bitmap), new Rect(0, 0, width, height));
            return bitmap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and thrown propagates with its own type; the
        // declared RuntimeException is never returned and only lets the caller's throw statement
        // compile.
        throw (T) thrown;
    }
}
