package app.ui.callback;

import android.view.View;
import android.widget.TextView;

import app.chart.ui.TextEditListener;
import app.editor2.ChartViewModel;

/**
 * Data binding's generated text listener of the chart size row (CropSizeBinding, id 19): the text
 * of the rows field becomes the view model's endValue. Text that does not parse or is higher than
 * the size limit posts null.
 */
public final class RectCallback implements TextEditListener {
    public final int id;
    public Object target;

    public RectCallback(int id, boolean unused) {
        this.id = id;
    }

    @Override
    public final void onTextEdited(View view) {
        ChartViewModel viewModel = (ChartViewModel) this.target;
        int maxHeight = viewModel.visibleRect.height();
        Integer value = null;
        if (view instanceof TextView) {
            try {
                value = Integer.valueOf(((TextView) view).getText().toString());
            } catch (NumberFormatException e) {
                value = null;
            }
        }
        if (value != null && value.intValue() > maxHeight) {
            value = null;
        }
        viewModel.endValue.k(value);
    }
}
