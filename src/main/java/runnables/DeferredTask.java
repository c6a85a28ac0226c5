package runnables;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Work posted to run a moment later. Kind 16: focus the text field of a just-shown input dialog,
 * select its text and show the keyboard.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        TextView field = (TextView) target;
        field.requestFocus();
        if (field instanceof android.widget.EditText) {
            ((android.widget.EditText) field).selectAll();
        }
        InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
