/*
 * Zero-argument function bound to one ExportChartDialog, which creates three with indexes 0, 1 and
 * 2 and hands them to its o_2 in the order 0, 2, 1.
 */
package app.chart.export;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportDialogLambda extends Lambda implements Function0 {
    public final int index;
    public final ExportChartDialog dialog;

    public ExportDialogLambda(ExportChartDialog exportChartDialog, int i) {
        super(0);
        this.index = i;
        this.dialog = exportChartDialog;
    }

    // The index selects which value of the host activity this producer returns.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.dialog.f0().q();
            case 1:
                return this.dialog.f0().f();
            // Index 2, and any index other than 0 or 1, lands here.
            default:
                return this.dialog.f0().d();
        }
    }
}
