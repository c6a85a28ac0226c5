/*
 * Renders the current chart onto a single A4 PDF page, 595 by 842 points at 72 dpi. R reads the
 * Chart2 from the shared EditorViewModel and builds the CameraCaptureHandler in exporter only when
 * one exists, so R must run before renderDocument. renderDocument takes the options and builds a
 * 72 dpi context from default settings. It stacks an optional title, the chart body and an
 * optional legend in a LayerStack inside a page-sized ChartLayer and draws that on the page.
 */
package app.chart.export;

import app.chart.TaggedAdapter;

import app.chart.layer.ChartBodyLayer;
import app.chart.layer.ChartLayer;
import app.chart.layer.Layer;
import app.chart.layer.LayerStack;
import app.chart.layer.LegendLayer;
import app.chart.layer.TitleLayer;

import app.editor.CameraCaptureHandler;

import app.editor2.EditorViewModel;

import app.export.ExportActivityBase;
import app.export.PdfExportActivity;

import app.knit.chart.Chart2;

import app.support.ObjectPool;

import L3.o_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;

public final class PdfExportFragment extends PdfExportActivity {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PdfExportFragment.class, "exportOptions", "getExportOptions()Lcom/example/velberel/edit/export/ChartExporter$ExportChartOptions;", 0))};
    public static final ObjectPool Companion = new ObjectPool(15);
    /**
     * Set by R only when a chart exists; renderDocument throws an uninitialized-property exception
     * if it is still null.
     */
    public CameraCaptureHandler exporter;
    public Chart2 chart;
    public final o_2 viewModel;
    public final TaggedAdapter exportOptionsDelegate;

    public PdfExportFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        PdfExportLambda storeProducer = new PdfExportLambda(this, 0);
        PdfExportLambda extrasProducer = new PdfExportLambda(this, 1);
        PdfExportLambda factoryProducer = new PdfExportLambda(this, 2);
        this.viewModel = new o_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Fallback options have both flags false, so without stored options the page holds only
        // the chart body.
        ExportChartOptions exportChartOptions = new ExportChartOptions(ChartFormat.PNG, false, false);
        this.exportOptionsDelegate = new TaggedAdapter(17, exportChartOptions);
    }

    @Override
    public final void R(Bundle bundle) {
        // With no chart in the view model, super.R is skipped and showSaveDialog runs instead,
        // leaving exporter unset.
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
        // Example: a chart named "Sales" yields "Sales"; a null chart or null name yields resource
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
    public final PdfDocument renderDocument() {
        CameraCaptureHandler cameraCaptureHandler = this.exporter;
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
        // Both lookups resolve the same key, so titleOptions and legendOptions hold equal options;
        // only showTitle is used from the first and showLegend from the second.
        this.exportOptionsDelegate.getClass();
        Intrinsics.checkNotNullParameter(kPropertyArr[0], "property");
        Bundle arguments = this.f0;
        Parcelable legendParcelable = arguments != null ? arguments.getParcelable(kPropertyArr[0].getName()) : null;
        if (legendParcelable == null) {
            legendParcelable = (ExportChartOptions) this.exportOptionsDelegate.target;
        }
        ExportChartOptions legendOptions = (ExportChartOptions) legendParcelable;
        // Starts from default settings rather than the device configuration, then forces 72 dpi so
        // one pixel is one PDF point (1/72 inch); a 10dp dimension resolves to 4.5 pixels.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.densityDpi = 72;
        Context createConfigurationContext = ((Context) cameraCaptureHandler.context).createConfigurationContext(configuration);
        // The display metrics are overwritten with the page size in points, so anything reading
        // them from this context sees 595 by 842 rather than the screen.
        createConfigurationContext.getResources().getDisplayMetrics().widthPixels = 595;
        createConfigurationContext.getResources().getDisplayMetrics().heightPixels = 842;
        createConfigurationContext.getResources().getDisplayMetrics().xdpi = 72.0f;
        createConfigurationContext.getResources().getDisplayMetrics().ydpi = 72.0f;
        // getDimension returns a float that the cast truncates, e.g. 4.5 becomes 4; the PNG path
        // uses getDimensionPixelSize instead.
        int dimension = (int) createConfigurationContext.getResources().getDimension(2131165363);
        ArrayList arrayList = new ArrayList(3);
        Chart2 chart2 = (Chart2) cameraCaptureHandler.chart;
        if (titleOptions.showTitle) {
            arrayList.add(new TitleLayer(createConfigurationContext, chart2));
        }
        // The body is always present, wrapped in ChartBodyLayer, so the stack holds one to three
        // layers in the order title, body, legend.
        arrayList.add(new ChartBodyLayer(createConfigurationContext, new ChartLayer(createConfigurationContext, chart2)));
        if (legendOptions.showLegend) {
            arrayList.add(new LegendLayer(createConfigurationContext, chart2));
        }
        Layer[] layers;
        // Unlike the PNG export, which measures the stack, the outer ChartLayer here is given the
        // fixed 595 by 842 size.
        ChartLayer chartLayer = new ChartLayer(createConfigurationContext, new Size(595, 842),
                new LayerStack(createConfigurationContext, dimension, Arrays.copyOf(layers = (Layer[]) arrayList.toArray(new Layer[0]), layers.length)));
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
        Canvas canvas = startPage.getCanvas();
        Rect rect = new Rect(0, 0, 595, 842);
        Intrinsics.checkNotNull(canvas);
        chartLayer.draw(canvas, rect);
        // The page is finished before returning; the PdfDocument itself is left open, so its
        // receiver owns writing and closing it.
        pdfDocument.finishPage(startPage);
        return pdfDocument;
    }
}
