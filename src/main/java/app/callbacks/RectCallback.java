package app.callbacks;

import android.util.Size;
import android.view.View;
import android.widget.EditText;

import app.chart.ui.TextEditListener;
import app.zalrinia.ui.ZalriNiaViewModel;

/**
 * Data binding's generated text listener of the photo import's height field (EditorPanelBinding,
 * id 17): a height of at least 5 becomes the chart height and restarts the preview; the width
 * falls back to 10 when no size is set. The width field's twin is TaggedDelegate kind 21.
 */
public final class RectCallback implements TextEditListener {
    public final int id;
    public Object target;

    public RectCallback(int id, boolean unused) {
        this.id = id;
    }

    @Override
    public final void onTextEdited(View view) {
        ZalriNiaViewModel viewModel = (ZalriNiaViewModel) this.target;
        int height;
        try {
            height = Integer.parseInt(((EditText) view).getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (height < 5) {
            return;
        }
        Size current = viewModel.chartSizeLive.getValue();
        viewModel.chartSizeLive.setValue(new Size(current != null ? current.getWidth() : 10, height));
        viewModel.restartPreviewJob();
    }
}
