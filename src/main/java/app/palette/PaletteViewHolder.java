/*
 * Holds the views of one palette row, and PaletteAdapter2 fills palette, nameView and paletteView
 * on each bind. Clipping is applied once at creation, and row clicks go to a ClickActionHandler
 * given this holder and the adapter.
 */
package app.palette;

import android.view.View;
import android.widget.TextView;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.PaletteView;

import app.chart.ui.ClickActionHandler;
import app.chart.PaletteEntity;
import app.recycler.ItemHolder;

public final class PaletteViewHolder extends v2.l0_2 {
    public final TextView nameView;
    public final PaletteView paletteView;
    public PaletteEntity palette;

    public PaletteViewHolder(
            PaletteAdapter2 adapter,
            View view
    ) {
        super(view);
        paletteView = (PaletteView) view.findViewById(R.id.colorList);
        paletteView.applyClipping();
        nameView = view.findViewById(R.id.paletteNameView);

        view.setOnClickListener(new ClickActionHandler(6, this, adapter));
    }
}
