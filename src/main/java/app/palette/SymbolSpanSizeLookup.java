/*
 * Gives each StitchType item one span and every other item the adapter's defaultViewType span,
 * reading the adapter's list on each call.
 */
package app.palette;

import app.knit.chart.StitchType;

public final class SymbolSpanSizeLookup extends b1.b_2 {
    public final PaletteAdapter adapter;

    public SymbolSpanSizeLookup(PaletteAdapter paletteAdapter) {
        super(7);
        this.adapter = paletteAdapter;
    }

    @Override
    public final int m(int position) {
        return this.adapter.items.get(position) instanceof StitchType ? 1 : this.adapter.defaultViewType;
    }
}
