package app.ui.result;

import android.view.View;
import android.widget.EditText;

import app.chart.ui.TextEditListener;
import app.editor2.ChartViewModel;

/**
 * Kind 16: text watcher of the scale field of the chart size screen (RadioPairBinding). target is
 * the ChartViewModel; a whole number entered in the field becomes its scale, other text is
 * ignored.
 */
public class ResultHolder extends holder.ResultHolder implements TextEditListener {

    public Object target;

    public ResultHolder(int kind, Object value) {
        super(kind, value);
    }

    public ResultHolder(int kind, byte unused) {
        super(kind, unused);
    }

    @Override
    public void onTextEdited(View editText) {
        Integer scale;
        try {
            scale = Integer.valueOf(((EditText) editText).getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        ChartViewModel viewModel = (ChartViewModel) this.target;
        // Setting the same value again would rebind the field while it is being edited.
        if (!scale.equals(viewModel.scale.getValue())) {
            viewModel.scale.setValue(scale);
        }
    }
}
