/*
 * Routes palette taps and chart changes from the editor view to the ChartEditorActivity held as
 * the handler's primary.
 */
package app.ui.binding;

import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.widget.PaletteView;

import app.chart.ui.ChartListener;
import app.chart.ui.PaletteSelectListener;
import app.editor.CameraCaptureHandler;
import app.knit.chart.Chart2;

public final class PaletteListener implements ChartListener, PaletteSelectListener {
    public CameraCaptureHandler editor;

    @Override
    public void onPaletteSelected(PaletteView view, int index) {
        CameraCaptureHandler ctrl = this.editor;
        // getClass() throws NullPointerException when no editor has been set.
        ctrl.getClass();
        ChartEditorActivity activity = (ChartEditorActivity) ctrl.primary;
        androidx.lifecycle.C_2 selectedIndex = activity.getViewModel().selectedIndex;
        if (selectedIndex != null) {
            Integer current = (Integer) selectedIndex.d();
            // Tapping the page already selected, say 2 when selectedIndex holds 2, opens its
            // palette editor; tapping 3 instead selects page 3.
            if (current != null && current == index) {
                ctrl.openPaletteEditor(index);
                return;
            }
        }
        activity.getViewModel().selectPage(index);
    }

    @Override
    public void onChartUpdated(Chart2 chart) {
        CameraCaptureHandler ctrl = this.editor;
        // getClass() throws NullPointerException when no editor has been set, before the options
        // menu is rebuilt.
        ctrl.getClass();
        ((ChartEditorActivity) ctrl.primary).invalidateOptionsMenu();
    }
}
