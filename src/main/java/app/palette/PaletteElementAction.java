package app.palette;

import app.knit.chart.PaletteElement2;

/**
 * What the element editors (colour, symbol, cable) hand a finished element to: the nearest parent
 * fragment or the activity implementing it. getEditorTitle is the text of their action button.
 */
public interface PaletteElementAction {
    void addElement(PaletteElement2 element);

    String getEditorTitle();
}
