/*
 * Returns one of the host activity's view-model pieces, chosen by kind: 0 gives the store, 1 the
 * creation extras, and any other value the factory. Each call goes through requireHostActivity, so
 * it needs the fragment attached.
 */
package app.palette;

import app.functions.NoArgFunction;
import app.runtime.ArityLambda;

public final class EditorProviderSupplier extends ArityLambda implements NoArgFunction {

	public final int kind;
	public final PaletteEditorFragment editor;

	@Override
	public final Object invoke()
	{
		switch (kind) {
			case 0:
			{
				PaletteEditorFragment editor = this.editor;
				return editor.requireHostActivity().viewModelStore();
			}
			case 1:
			{
				PaletteEditorFragment editor = this.editor;
				return editor.requireHostActivity().creationExtras();
			}
			default:
			{
				PaletteEditorFragment editor = this.editor;
				return editor.requireHostActivity().viewModelFactory();
			}
		}
	}

	public EditorProviderSupplier(PaletteEditorFragment param1, int param2)
	{
		super(0);
		kind = param2;
		editor = param1;
	}
}
