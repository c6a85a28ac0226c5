/*
 * Shows palettes as a list: each PaletteEntity is bound into a PaletteViewHolder, which draws the
 * parsed palette content and the palette's name. Item changes are compared through DIFF_CALLBACK.
 * Each holder receives this adapter when it is created.
 */
package app.palette;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.velberel.widget.PaletteView;

import app.charts.list.DiffCallback;
import app.editor.ItemListAdapter;
import app.functions.OneArgFunction;
import app.knit.chart.VelberelHelpersKt;
import app.chart.PaletteEntity;
import app.recycler.ItemHolder;

public final class PaletteAdapter2 extends ItemListAdapter {

	public final OneArgFunction clickListener;
	public final LayoutInflater inflater;
	public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);

	public PaletteAdapter2(LayoutInflater inflater, OneArgFunction clickListener) {
		super(DIFF_CALLBACK);
		this.inflater = inflater;
		this.clickListener = clickListener;
	}

	@Override
	public final void onBindViewHolder(ItemHolder holder, int i) {
		PaletteViewHolder paletteHolder = (PaletteViewHolder) holder;
		PaletteEntity item = (PaletteEntity) getItem(i);
		// A null item returns early, so the holder keeps whatever it showed before.
		if (item == null)
		{
			return;
		}
		// Stored for PaletteActionHandler, which reads it back from the holder.
		paletteHolder.palette = item;
		PaletteView paletteView = paletteHolder.paletteView;
		// Reset on every bind, since a recycled view may still carry an earlier selection.
		paletteView.setSelectedIndex(-1);
		paletteView.setPalette(VelberelHelpersKt.parsePalette(item.content));
		TextView textView = paletteHolder.nameView;
		String str = item.name;
		if (str == null)
		{
			// Both are set on every bind because holders are recycled. Unnamed palettes hide the
			// name row.
			textView.setVisibility(View.GONE);
		}
		else
		{
			// 0 is View.VISIBLE.
			textView.setVisibility(0);
			textView.setText(str);
		}

	}

	@Override
	public final ItemHolder onCreateViewHolder(ViewGroup group, int i) {
		PaletteViewHolder view;
		{
			LayoutInflater layoutInflater = inflater;
			View inflate = layoutInflater.inflate(2131493035, group, false);
			view = new PaletteViewHolder(this, inflate);
		}
		return view;
	}
}
