/*
 * Receives the text entered in a description dialog and dispatches it to the palette editor's view
 * model as a ChartCellEdit for the stored row index and element, returning VoidResult.
 */
package app.palette;

import app.editor2.ChartCellEdit;
import app.functions.OneArgFunction;
import app.knit.chart.PaletteElement2;
import app.value.VoidResult;

public final class ColorTextChangeHandler implements OneArgFunction {

	public final int kind;
	public final ColorCaptureLauncher editor;
	public final int index;
	public final PaletteElement2 item;

	public ColorTextChangeHandler(ColorCaptureLauncher editor, int param1, PaletteElement2 item, int param2) {
		kind = param2;
		this.editor = editor;
		index = param1;
		this.item = item;
	}

	@Override
	public final Object invoke(Object object)
	{
		// ColorCaptureLauncher passes kind 0 for NamedElement labels, giving edit type 2, and kind
		// 1 for CutElement labels, giving 3; any kind other than 0 takes the second path.
		switch (kind) {
			case 0:
			{
				String code = (String) object;
				ColorCaptureLauncher editor = this.editor;
				int i = index;
				PaletteElement2 item = this.item;
				VoidResult unit = VoidResult.INSTANCE;

				editor.editor.getViewModel().dispatch(new ChartCellEdit(i, item, code, 2));

				return unit;
			}
			default:
			{
				String code = (String) object;
				ColorCaptureLauncher editor = this.editor;
				int i = index;
				PaletteElement2 item = this.item;
				VoidResult unit = VoidResult.INSTANCE;

				editor.editor.getViewModel().dispatch(new ChartCellEdit(i, item, code, 3));

				return unit;
			}
		}
	}
}
