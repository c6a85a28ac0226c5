/*
 * Handles the two palette list callbacks, chosen by kind. Kind 0 takes a tapped PaletteEntity,
 * looks up a PaletteListListener above the presenter's fragment and opens PaletteEditorActivity
 * for that palette's id. Any other kind takes a row holder and, when it is a PaletteViewHolder
 * bound to a palette, launches PaletteItemTask.paletteItemTask through Launcher with the presenter
 * value and that palette. Both paths return VoidResult.
 */
package app.palette;

import android.content.Context;
import android.content.Intent;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.edit.palette.ListPalettesFragment;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;

import app.async.Launcher;
import app.delegate.ParentLookup;
import app.functions.OneArgFunction;
import app.chart.PaletteEntity;
import app.recycler.ItemHolder;
import app.reflect.PropertyRef;
import app.value.VoidResult;

public final class PaletteActionHandler implements OneArgFunction {

	public final int kind;
	public final ListPalettesFragment fragment;

	public PaletteActionHandler(ListPalettesFragment fragment, int param1) {
		kind = param1;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object object) {
		VoidResult unit = VoidResult.INSTANCE;
		ListPalettesFragment fragment = this.fragment;
		switch (kind) {
			case 0:
			{
				PaletteEntity palette = (PaletteEntity) object;
				PropertyRef[] properties = ListPalettesFragment.delegatedProperties;

				FragmentHolder value = (FragmentHolder) fragment.presenter.getValue();
				value.getClass();
				ListPalettesFragment owner = value.fragment;
				PropertyRef property = ListPalettesFragment.delegatedProperties[0];
				owner.listenerDelegate.getClass();
				PaletteListListener listener = (PaletteListListener) ParentLookup.find(owner, property);
				// With no listener found the tap does nothing; a found listener is cast to
				// MainActivity to act as the context, so it must be one.
				if (listener != null) {
					Context context = (MainActivity) listener;
					Intent intent = new Intent(context, PaletteEditorActivity.class)
							.putExtra("com.landanor.velberel.editor.extra.PALETTE_ID", palette.id);
					context.startActivity(intent);
				}
				return unit;
			}
			default:
			{
				ItemHolder holder = (ItemHolder) object;
				PropertyRef[] properties = ListPalettesFragment.delegatedProperties;

				FragmentHolder value = (FragmentHolder) fragment.presenter.getValue();
				PaletteViewHolder paletteHolder = holder instanceof PaletteViewHolder ? (PaletteViewHolder) holder : null;
				PaletteEntity palette = paletteHolder != null ? paletteHolder.palette : null;
				// Holders of another type, or ones not yet bound by PaletteAdapter2, give a null
				// palette and launch nothing.
				if (palette == null) {
					value.getClass();
				} else {
					Launcher.launch(androidx.lifecycle.T_2.g(value.fragment), null, (scope, continuation) -> PaletteItemTask.paletteItemTask(value, palette, (kotlin.coroutines.Continuation) continuation), 3);
				}
				return unit;
			}
		}
	}
}
