// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (material), under the name the
// decompiled code uses: field Y = P (the AlertParams record, a j.d_2, handed to the builder by create()),
// r(textId, listener) = setPositiveButton, q(listener) = setNegativeButton with its text id folded in by R8
// (not in the tree; the platform's "Cancel" is used), g() = create().
package N4;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import j.d_2;

public class b_2 extends MaterialAlertDialogBuilder {
    /** P: the AlertParams record (a j.d_2). */
    public final Object Y;

    public b_2(Context context) {
        super(context);
        this.Y = new d_2(getContext());
    }

    @Override
    public AlertDialog create() {
        ((d_2) Y).applyTo(this);
        return super.create();
    }

    /** create() */
    public AlertDialog g() {
        return create();
    }

    /** setPositiveButton(textId, listener) */
    public b_2 r(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton(textId, listener) with the text id R8 folded in. */
    public b_2 q(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }
}
