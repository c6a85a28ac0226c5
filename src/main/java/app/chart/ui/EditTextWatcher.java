/*
 * Sends each finished text change in one EditText to a listener, passing the edited view rather
 * than the text. The before and during callbacks do nothing. ChartUtils.addTextWatcher creates and
 * attaches it.
 */
package app.chart.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {

    public final TextEditListener listener;
    public final EditText editText;

    public EditTextWatcher(TextEditListener listener, EditText editText) {
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The listener receives the view, so it reads the current text itself.
        this.listener.onTextEdited(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
