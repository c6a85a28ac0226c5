package p;

import android.view.View;
import android.widget.AdapterView;

import app.ui.font.ChartEditorFragment;
import app.ui.font.ChartText;
import app.ui.font.PaletteModel;

/**
 * R8 group of the app's AdapterView.OnItemSelectedListeners (kind, target). Kind 1: the text
 * tool's font spinner; the chosen font becomes the typeface of the text.
 */
public final class t0_2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public t0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A spinner whose fonts have not arrived yet has no item to take.
        if (position >= parent.getCount()) {
            return;
        }
        PaletteModel model = ((ChartEditorFragment) target).getViewModel3();
        // Only a new choice is published: the binding answers the swatch by selecting it again.
        if (!Integer.valueOf(position).equals(model.selectedSwatch.d())) {
            model.selectedSwatch.k(position);
        }
        kotlin.Pair font = (kotlin.Pair) parent.getItemAtPosition(position);
        model.updateText(text -> ChartText.copy((ChartText) text, null, (android.graphics.Typeface) font.getSecond(), 0, null, 0, 29));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
