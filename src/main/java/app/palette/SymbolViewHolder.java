/*
 * Shows one stitch symbol of the palette and adds it when tapped. bind builds a NamedElement from
 * the type and the current selected colour, uses it to draw the image and label, and remembers the
 * type. onClick rebuilds the element from that type with the colour selected at click time and
 * hands it to the adapter's listener through addElement.
 */
package app.palette;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.actions.ActionFunction;
import app.knit.chart.NamedElement;
import app.knit.chart.StitchType;
import app.knit.chart.VelberelHelpersKt;
import app.zalrinia.ui.DelegatingObserver;

import com.landanor.velberel.widget.ShapedImageView;

import v2.l0_2;

public final class SymbolViewHolder extends l0_2 implements View.OnClickListener {
    public final PaletteAdapter adapter;
    public StitchType selectedType;
    public final ShapedImageView symbolImage;
    public final TextView symbolName;

    public SymbolViewHolder(final PaletteAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ShapedImageView shapedImageView = (ShapedImageView) itemView.findViewById(2131296511);
        shapedImageView.applyShape();
        this.symbolImage = shapedImageView;
        this.symbolName = (TextView) itemView.findViewById(2131296510);
        // One observer is created for each holder rather than one for each adapter, and
        // adapter.symbols is passed along with it.
        androidx.lifecycle.C_2 selectedColor = adapter.selectedColor;
        ActionFunction action = new ActionFunction(23, this);
        DelegatingObserver observer = new DelegatingObserver(action, 11);
        selectedColor.e(adapter.symbols, observer);
        itemView.setOnClickListener(this);
    }

    public final void bind(StitchType symbolType) {
        NamedElement elem = PaletteAdapter.createSymbol(this.adapter, symbolType);
        this.selectedType = symbolType;
        View view = this.C;
        Context context = view.getContext();
        String strSymbolName = VelberelHelpersKt.symbolName(elem, context);
        Context context2 = view.getContext();
        Drawable drawableStateDrawable = VelberelHelpersKt.toStateDrawable(elem, context2);
        this.symbolImage.setImageDrawable(drawableStateDrawable);
        this.symbolName.setText(strSymbolName);
        // The symbol name doubles as the row's content description, so accessibility services read
        // the same label.
        view.setContentDescription(strSymbolName);
    }

    @Override
    public final void onClick(View view) {
        StitchType stitchType = this.selectedType;
        // A holder that was never bound has a null type, so a click on it does nothing.
        if (stitchType != null) {
            PaletteAdapter paletteAdapter = this.adapter;
            paletteAdapter.listener.addElement(PaletteAdapter.createSymbol(paletteAdapter, stitchType));
        }
    }
}
