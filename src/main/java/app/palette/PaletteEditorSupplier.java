/*
 * Returns a view-model piece of PaletteEditorActivity chosen by kind: 0 gives the factory, 1 the
 * store, and any other value the creation extras, an order that differs from
 * EditorProviderSupplier.
 */
package app.palette;

import com.landanor.velberel.edit.palette.PaletteEditorActivity;

import app.functions.NoArgFunction;
import app.runtime.ArityLambda;

public final class PaletteEditorSupplier extends ArityLambda implements NoArgFunction {

	public final int kind;
	public final PaletteEditorActivity activity;

	@Override
	public final Object invoke()
	{
		switch (kind) {
			case 0:
				return activity.viewModelFactory();
			case 1:
				return activity.viewModelStore();
			default:
				return activity.creationExtras();
		}
	}

	public PaletteEditorSupplier(PaletteEditorActivity param1, int param2)
	{
		super(0);
		kind = param2;
		activity = param1;
	}
}
