/*
 * Lists the stitch symbols a user can pick, grouped by loop count under text headers. c maps each
 * item's class to a layout id, f inflates that layout into the matching holder, and e binds
 * symbols through SymbolViewHolder and headers by string resource. createSymbol turns a stitch
 * type into a NamedElement with the currently selected colour, and SymbolViewHolder uses it both
 * to draw a symbol and to build the element it adds when clicked.
 */
package app.palette;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chart.ui.TextViewHolder;
import app.knit.chart.NamedElement;
import app.knit.chart.StitchType;

import f2.j0_2;

import java.util.ArrayList;
import java.util.List;

import v2.l0_2;

public final class PaletteAdapter extends v2.L_2 {
    /**
     * Read by SymbolSpanSizeLookup as well as by this adapter. c treats StitchType items as
     * symbols, Integer items as headers and anything else as a placeholder row.
     */
    public final ArrayList items;
    public final SymbolSpanSizeLookup spanSizeLookup;
    /**
     * SymbolSpanSizeLookup uses this as the span of every item that is not a StitchType.
     */
    public final int defaultViewType;
    public final androidx.lifecycle.F_2 selectedColor;
    public final LayoutInflater inflater;
    public final j0_2 symbols;
    public final PaletteHost listener;

    public PaletteAdapter(LayoutInflater layoutInflater,
            j0_2 symbols,
            androidx.lifecycle.F_2 selectedColor,
            PaletteHost listener, int defaultViewType) {
        super();
        this.inflater = layoutInflater;
        this.symbols = symbols;
        this.selectedColor = selectedColor;
        this.listener = listener;
        this.defaultViewType = defaultViewType;
        // Each section is a header followed by the stitch types with that loop count
        List l1 = f3.a_2.E(2131886190);
        StitchType[] stitchTypeArr = StitchType.values();
        ArrayList arrayList = new ArrayList();
        for (StitchType stitchType : stitchTypeArr) {
            // Only types with exactly 1, 2 or 3 loops are listed, each group in enum order; a type
            // with any other loop count never appears in the palette.
            if (stitchType.loops == 1) {
                arrayList.add(stitchType);
            }
        }
        ArrayList singleLoops = U5.m_2.n0(l1, arrayList);
        ArrayList doubleHeader = U5.m_2.m0(2131886192, singleLoops);
        StitchType[] stitchTypeArr2 = StitchType.values();
        ArrayList arrayList2 = new ArrayList();
        for (StitchType stitchType2 : stitchTypeArr2) {
            if (stitchType2.loops == 2) {
                arrayList2.add(stitchType2);
            }
        }
        ArrayList doubleLoops = U5.m_2.n0(doubleHeader, arrayList2);
        ArrayList tripleHeader = U5.m_2.m0(2131886191, doubleLoops);
        StitchType[] stitchTypeArr3 = StitchType.values();
        ArrayList arrayList3 = new ArrayList();
        for (StitchType stitchType3 : stitchTypeArr3) {
            if (stitchType3.loops == 3) {
                arrayList3.add(stitchType3);
            }
        }
        ArrayList tripleLoops = U5.m_2.n0(tripleHeader, arrayList3);
        items = U5.m_2.m0(CustomMarker.INSTANCE, tripleLoops);
        this.spanSizeLookup = new SymbolSpanSizeLookup(this);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int position) {
        Object obj = this.items.get(position);
        if (obj instanceof StitchType) {
            return 2131493043;
        }
        if (obj instanceof Integer) {
            return 2131493042;
        }
        return 2131493044;
    }

    @Override
    public final l0_2 f(ViewGroup parent, int viewType) {
        // The cases match the ids c returns; any unexpected view type falls back to the
        // placeholder layout.
        switch (viewType) {
            case 2131493042:
                View viewInflate = this.inflater.inflate(2131493042, parent, false);
                return new TextViewHolder(viewInflate);
            case 2131493043:
                View viewInflate2 = this.inflater.inflate(2131493043, parent, false);
                return new SymbolViewHolder(this, viewInflate2);
            default:
                View viewInflate3 = this.inflater.inflate(2131493044, parent, false);
                return new PlaceholderViewHolder(viewInflate3);
        }
    }

    @Override
    public final void e(l0_2 holder, int position) {
        Object obj = this.items.get(position);
        if (obj instanceof StitchType) {
            SymbolViewHolder symbolViewHolder = (SymbolViewHolder) holder;
            symbolViewHolder.bind((StitchType) obj);
            return;
        }
        if (obj instanceof Integer) {
            ((TextViewHolder) holder).textView.setText(((Number) obj).intValue());
        }
    }

    public static final NamedElement createSymbol(PaletteAdapter paletteAdapter, StitchType stitchType) {
        Integer color = (Integer) paletteAdapter.selectedColor.d();
        // The symbol index is the ordinal minus one, so the type with ordinal 5 becomes symbol 4;
        // a missing selected colour becomes -1.
        NamedElement namedElement = new NamedElement(stitchType.ordinal() - 1, color != null ? color.intValue() : -1, 4);
        return namedElement;
    }
}
