package app.palette;

import app.knit.chart.PaletteElement2;

/**
 * PaletteEditorFragment implements this, capping the palette at 255 elements.
 */
public interface PaletteHost {
    void addElement(PaletteElement2 element);

    String getTitle();
}
