/*
 * Offers a choice of PNG or PDF plus title and legend flags, then creates the matching export
 * fragment for the current chart. o0 inflates the layout into root, reads the chart from the
 * EditorViewModel behind viewModel and presets the legend checkbox. When the positive button is
 * clicked, onClick reads the radio group and both checkboxes back from root and packs them into
 * ExportChartOptions. It attaches those to a new PngExportFragment or PdfExportFragment and passes
 * the fragment to an f2.a_2 transaction with the tag "ExportChart".
 */
package app.chart.export;

import app.chart.TaggedAdapter;

import app.editor2.EditorViewModel;

import app.export.ExportActivityBase;

import app.knit.chart.Chart2;

import app.util.ChartUtils;

import L3.o_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import f2.V_2;

import j.C_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class ExportChartDialog extends C_2 implements DialogInterface.OnClickListener {
    /**
     * Null until o0 inflates it; each read checks it and throws an uninitialized-property
     * exception if o0 has not run.
     */
    public View root;
    public final o_2 viewModel;

    public ExportChartDialog() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        // Indexes 0, 1 and 2 select what each ExportDialogLambda returns; o_2 receives them in the
        // order 0, 2, 1.
        ExportDialogLambda storeProducer = new ExportDialogLambda(this, 0);
        ExportDialogLambda extrasProducer = new ExportDialogLambda(this, 1);
        ExportDialogLambda factoryProducer = new ExportDialogLambda(this, 2);
        this.viewModel = new o_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog o0() {
        N4.b_2 dialogBuilder = new N4.b_2(h0());
        LayoutInflater layoutInflater = B();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.root = layoutInflater.inflate(2131492939, (ViewGroup) null, false);
        // checkNotNull throws when the chart value is null, so the dialog cannot be built before a
        // chart is loaded.
        Object value = ((EditorViewModel) this.viewModel.getValue()).chart.d();
        Intrinsics.checkNotNull(value);
        Chart2 chart2 = (Chart2) value;
        View view = this.root;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        CheckBox checkBox = (CheckBox) view.findViewById(2131296598);
        // onClick reads this same id as showLegend; for a chart ChartUtils.isSupported rejects,
        // the box starts unchecked and disabled, so showLegend ends up false.
        checkBox.setChecked(ChartUtils.isSupported(chart2));
        checkBox.setEnabled(ChartUtils.isSupported(chart2));
        View view2 = this.root;
        if (view2 != null) {
            ((j.d_2) dialogBuilder.Y).r = view2;
            dialogBuilder.r(2131886299, this);
            dialogBuilder.q(this);
            return dialogBuilder.g();
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Integer num;
        // -1 is DialogInterface.BUTTON_POSITIVE; other button indexes export nothing.
        if (i == -1) {
            View view = this.root;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            RadioGroup radioGroup = (RadioGroup) view.findViewById(2131296527);
            if (radioGroup != null) {
                num = Integer.valueOf(radioGroup.getCheckedRadioButtonId());
            } else {
                num = null;
            }
            // Example: checked id 2131296526 gives PDF; no selection (-1), another id or a missing
            // radio group gives PNG.
            ChartFormat chartFormat = (num != null && num.intValue() == 2131296526) ? ChartFormat.PDF : ChartFormat.PNG;
            View view2 = this.root;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            CheckBox checkBox = (CheckBox) view2.findViewById(2131296599);
            // A missing checkbox counts as unchecked rather than throwing.
            boolean showTitle = checkBox != null && checkBox.isChecked();
            View view3 = this.root;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            CheckBox checkBox2 = (CheckBox) view3.findViewById(2131296598);
            boolean showLegend = checkBox2 != null && checkBox2.isChecked();
            ExportChartOptions exportChartOptions = new ExportChartOptions(chartFormat, showTitle, showLegend);
            V_2 parentFragmentManager = D();
            f2.a_2 transaction = new f2.a_2(parentFragmentManager);
            // Ordinal 0 is PNG and 1 is PDF by declaration order; the exception branch catches any
            // constant added without a case.
            int ordinal = chartFormat.ordinal();
            ExportActivityBase exportFragment;
            if (ordinal == 0) {
                // setParcelableProperty stores the options under the exportOptions property, whose
                // name the fragment later looks up in f0.
                PngExportFragment.Companion.getClass();
                PngExportFragment pngExportFragment = new PngExportFragment();
                exportFragment = pngExportFragment;
                KProperty kProperty = PngExportFragment.delegatedProperties[0];
                pngExportFragment.exportOptionsDelegate.getClass();
                TaggedAdapter.setParcelableProperty(exportFragment, kProperty, exportChartOptions);
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                PdfExportFragment.Companion.getClass();
                PdfExportFragment pdfExportFragment = new PdfExportFragment();
                exportFragment = pdfExportFragment;
                KProperty kProperty2 = PdfExportFragment.delegatedProperties[0];
                pdfExportFragment.exportOptionsDelegate.getClass();
                TaggedAdapter.setParcelableProperty(exportFragment, kProperty2, exportChartOptions);
            }
            transaction.g(0, exportFragment, "ExportChart", 1);
            transaction.e();
        }
    }
}
