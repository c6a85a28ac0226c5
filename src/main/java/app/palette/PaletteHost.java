package app.palette;

import app.knit.chart.PaletteElement2;

/**
 * PaletteEditorFragment implements this, capping the palette at 255 elements.
 */
public interface PaletteHost extends PaletteElementAction {
    void addElement(PaletteElement2 element);

    String getEditorTitle();

    /** The cable editor's action button says what the colour editor's does. */
    default String getAddButtonText() {
        return getEditorTitle();
    }
}
