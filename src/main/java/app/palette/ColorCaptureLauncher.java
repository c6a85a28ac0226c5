package app.palette;

/**
 * Holds the PaletteEditorFragment so row handlers can reach its view model.
 */
public final class ColorCaptureLauncher {

	public final PaletteEditorFragment editor;

	public ColorCaptureLauncher(
			PaletteEditorFragment editor
	) {
		this.editor = editor;
	}

}
