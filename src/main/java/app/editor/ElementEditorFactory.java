package app.editor;

import app.palette.PaletteFragment;

/**
 * Makes the editor of cut (cable) elements, the third tab of the element editors.
 */
public final class ElementEditorFactory {
    private ElementEditorFactory() {
    }

    /** A new cut-element editor; with no arguments it shows its action button. */
    public static PaletteFragment newEditorFragment() {
        return new PaletteFragment();
    }
}
