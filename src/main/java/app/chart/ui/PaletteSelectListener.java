/*
 * Callback receiving a palette view and the index selected in it.
 */
package app.chart.ui;

import com.landanor.velberel.widget.PaletteView;

public interface PaletteSelectListener {

    void onPaletteSelected(PaletteView view, int index);

}
