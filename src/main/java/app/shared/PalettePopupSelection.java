package app.shared;

import android.widget.PopupWindow;

import app.chart.ui.PaletteSelectListener;

import callbacks.OnPaletteElementSelectedListener;

import com.landanor.velberel.widget.PaletteElementSelector;
import com.landanor.velberel.widget.PaletteView;

/**
 * The palette element selector's popup listener: kind 9 of the R8-merged TaggedHolder, whose other
 * roles are library code and stay out of the build. Selecting a cell in the popup grid selects that
 * element in the selector, tells the selector's listener and closes the popup.
 */
public final class PalettePopupSelection implements PaletteSelectListener {
    public final Object first;
    public final Object second;

    public PalettePopupSelection(PaletteElementSelector selector, PopupWindow window) {
        this.first = selector;
        this.second = window;
    }

    @Override
    public void onPaletteSelected(PaletteView paletteView, int i) {
        PaletteElementSelector paletteElementSelector = (PaletteElementSelector) this.first;
        paletteElementSelector.setSelectedPaletteIndex(i);
        OnPaletteElementSelectedListener onPaletteElementSelected = paletteElementSelector.getOnPaletteElementSelected();
        if (onPaletteElementSelected != null) {
            onPaletteElementSelected.onSelected(i);
        }
        ((PopupWindow) this.second).dismiss();
    }
}
