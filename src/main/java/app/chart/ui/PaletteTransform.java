/*
 * One-argument function whose behaviour depends on mode. Mode 0 takes a pair, tests its X
 * component with the view's element predicate and returns the Boolean result. Any other mode
 * installs the argument as the view's palette, clears the selection to -1 and returns T5.p_2.a.
 */
package app.chart.ui;

import com.landanor.velberel.widget.PaletteView;

import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;

public final class PaletteTransform implements f6.c_2 {

    public final int mode;
    public final PaletteView palette;

    public PaletteTransform(PaletteView view, int mode) {
        this.mode = mode;
        this.palette = view;
    }

    @Override
    public Object i(Object arg) {
        int currentMode = this.mode;
        PaletteView view = this.palette;
        switch(currentMode) {
            case 0: {
                // Mode 0 needs a pair whose X is a PaletteElement2, and the predicate must return
                // a non-null Boolean.
                T5.g_2 pair = (T5.g_2) arg;
                g6.j_2.e(pair, "<destruct>");
                PaletteElement2 element = (PaletteElement2) pair.X;
                Boolean matches = ((Boolean) view.getElementPredicate().invoke(element));

                return matches.booleanValue();
            }
            default:
                view.setPalette((Palette2) arg);
                view.setSelectedIndex(-1);

                return T5.p_2.a;
        }
    }
}
