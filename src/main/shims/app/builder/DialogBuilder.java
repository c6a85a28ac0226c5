// Stands for androidx.appcompat.app.AlertDialog.Builder (appcompat), under the name the decompiled code uses:
// field params = P (the AlertParams record, a j.d_2; what the code writes there is set on the builder by create()).
// Chain: AlertDialog.Builder <- DialogBuilder <- e3.m_2 / dialogs.AlertDialogBuilder. create() and show() are the
// library's and return the library's AlertDialog.
package app.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import j.d_2;

public class DialogBuilder extends AlertDialog.Builder {
    /** P: the AlertParams record (a j.d_2). */
    public final Object params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new d_2(getContext());
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        this.params = new d_2(getContext());
    }

    @Override
    public AlertDialog create() {
        ((d_2) params).applyTo(this);
        return super.create();
    }
}
