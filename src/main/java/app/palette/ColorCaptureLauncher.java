package app.palette;

import android.app.Activity;
import android.content.Intent;

import app.knit.chart.Countable;
import app.knit.chart.CutElement;
import app.knit.chart.NamedElement;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;
import app.support.FontCreator;

import com.landanor.velberel.edit.SelectColorActivity;

/**
 * Holds the PaletteEditorFragment so row handlers can reach its view model.
 */
public final class ColorCaptureLauncher {

	public final PaletteEditorFragment editor;

	/** The same fragment under the name the data-binding listeners read. */
	public final PaletteEditorFragment fragment;

	public ColorCaptureLauncher(
			PaletteEditorFragment editor
	) {
		this.editor = editor;
		this.fragment = editor;
	}

	/**
	 * A tap on an element row picks a new colour for it: SelectColorActivity starts on the
	 * element's colour, and its result (request 12) is applied by PaletteEditorFragment.
	 */
	public final void onElementClicked(int index, PaletteElement2 element) {
		int color = element instanceof Countable ? ((Countable) element).count() : -1;
		Intent intent = new Intent(editor.requireContext(), SelectColorActivity.class)
				.putExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", index)
				.putExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", color);
		editor.startActivityForResult(intent, 12);
	}

	/**
	 * A tap on the label or edit button of a symbol or cable row asks for the element's
	 * description; colour rows have none.
	 */
	public final void onEditElementDescriptionClicked(int index, PaletteElement2 element) {
		Activity activity = editor.requireActivity();
		if (element instanceof NamedElement) {
			NamedElement named = (NamedElement) element;
			FontCreator.showInputDialog(activity, named.text, VelberelHelpersKt.symbolNameIds[named.id],
					new ColorTextChangeHandler(this, index, element, 0));
		} else if (element instanceof CutElement) {
			FontCreator.showInputDialog(activity, ((CutElement) element).label, null,
					new ColorTextChangeHandler(this, index, element, 1));
		}
	}

}
