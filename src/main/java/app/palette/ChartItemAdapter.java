/*
 * Shows a list of chart elements, one row per PaletteElement2 in items. c picks a layout resource
 * for each element kind and returns it as the view type, f inflates exactly that layout into an
 * ElementViewHolder, and e fills the holder's image and label. While the adapter is attached to a
 * RecyclerView, d and g hook up and release a touch helper driven by PaletteSwipeCallback, and the
 * same helper is handed to every holder.
 */
package app.palette;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;
import app.velberel.ui.ChartActionFunction;

import com.landanor.velberel.widget.ShapedImageView;

import f2.j0_2;

import java.util.List;

import v2.l0_2;

public final class ChartItemAdapter extends v2.L_2 {
    public final ChartActionFunction onItemClick;
    public final b1.n_2 onSymbolSelected;
    public final b1.n_2 onColorSelected;
    public final v2.z_2 itemTouchHelper;
    public final j0_2 symbols;
    public final androidx.lifecycle.E_2 colorNames;
    public final LayoutInflater inflater;

    /**
     * Starts as U5.u_2.C and is never reassigned inside this class; a, c and e all read whatever
     * list is here at the time of the call.
     */
    public List items = U5.u_2.C;

    public final float itemWidth;
    public final long animDuration;

    /**
     * The names the row callbacks use: listener is onItemClick (edits of the element list),
     * lifecycleOwner the view's lifecycle owner, liftElevation and liftDuration the elevation and
     * duration of a dragged row.
     */
    public final ChartActionFunction listener;
    public final j0_2 lifecycleOwner;
    public final float liftElevation;
    public final long liftDuration;

    public ChartItemAdapter(Context context, j0_2 symbols, androidx.lifecycle.E_2 colorNames,
                            ChartActionFunction onItemClick, b1.n_2 onSymbolSelected,
                            b1.n_2 onColorSelected) {
        super();
        this.symbols = symbols;
        this.colorNames = colorNames;
        this.onItemClick = onItemClick;
        this.onSymbolSelected = onSymbolSelected;
        this.onColorSelected = onColorSelected;

        // The callback receives this adapter, and the one helper built here is shared by every
        // holder created in f.
        this.itemTouchHelper = new v2.z_2(new PaletteSwipeCallback(this));

        this.inflater = LayoutInflater.from(context);
        // getDimension returns the value already converted to pixels, as a float; liftElevation
        // exposes the same number.
        this.itemWidth = context.getResources().getDimension(2131165356);
        // The platform's medium animation time in milliseconds, also exposed as liftDuration.
        this.animDuration =
                context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        this.listener = onItemClick;
        this.lifecycleOwner = symbols;
        this.liftElevation = this.itemWidth;
        this.liftDuration = this.animDuration;
    }

    @Override
    public final int c(int position) {
        // Each element kind maps to its own layout resource id, which f inflates directly; any
        // other value, null included, throws F2.c_2.
        PaletteElement2 element = (PaletteElement2) items.get(position);
        if (element instanceof IndexElement) {
            return 2131493034;
        } else if (element instanceof NamedElement) {
            return 2131493036;
        } else if (element instanceof CutElement) {
            return 2131493033;
        } else {
            throw new F2.c_2();
        }
    }

    public RecyclerView recyclerView;

    @Override
    public final void d(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // g passes null here to detach, so the helper is bound to a list only between d and g.
        itemTouchHelper.i(recyclerView);
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        this.recyclerView = null;

        itemTouchHelper.i(null);
    }

    @Override
    public final l0_2 f(ViewGroup parent, int viewType) {
        View view = inflater.inflate(viewType, parent, false);
        return new ElementViewHolder(this, view, itemTouchHelper);
    }

    @Override
    public final void e(l0_2 baseHolder, int position) {
        final ElementViewHolder holder = (ElementViewHolder) baseHolder;

        PaletteElement2 element = (PaletteElement2) items.get(position);
        // Stored before the null check, so a null item also leaves the holder with a null element.
        holder.element = element;
        ShapedImageView imageView = holder.imageView;
        TextView textView = holder.textView;

        if (element != null) {
            Context context = holder.C.getContext();
            imageView.setImageDrawable(VelberelHelpersKt.toStateDrawable(element, context));

            ViewGroup.LayoutParams layout = imageView.getLayoutParams();
            // For example, a 20 px cell and an element count of 3 give a 60 px wide image; a count
            // of 0 gives zero width.
            int count = element.getCount();
            // One cell width per stitch the element spans
            layout.width = context.getResources().getDimensionPixelSize(2131165360) * count;

            if (element instanceof NamedElement) {
                NamedElement named = (NamedElement) element;

                String label = VelberelHelpersKt.symbolName(named, context);
                textView.setText(label);
            } else if (element instanceof IndexElement) {
                IndexElement stitch = (IndexElement) element;

                // The colour names are read at bind time, so a later change to them shows only
                // when the row is bound again.
                SparseArray names = (SparseArray) holder.adapter.colorNames.d();
                textView.setText(ElementViewHolder.labelFor(names, stitch));
            } else if (element instanceof CutElement) {
                CutElement cut = (CutElement) element;

                textView.setText(cut.describe());
            } else {
                throw new F2.c_2();
            }
        } else {
            // A null item blanks the row instead of keeping the image and label of an element
            // bound earlier to this reused holder.
            imageView.setImageDrawable(null);

            textView.setText("");
        }
    }

    @Override
    public final int a() {
        return items.size();
    }
}
