// Stands for androidx.appcompat.app.AlertDialog.Builder (appcompat), under the name the decompiled code uses:
// field Y = P (the AlertParams record, a j.d_2, same object as params), g() = create(), h(textId, listener) =
// setNegativeButton, i(textId, listener) = setPositiveButton, j() = show(). See app.builder.DialogBuilder.
package e3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class m_2 extends app.builder.DialogBuilder {
    /** P: the AlertParams record (a j.d_2). */
    public final Object Y;

    public m_2(Context context) {
        super(context);
        this.Y = params;
    }

    public m_2(Context context, int themeResId) {
        super(context, themeResId);
        this.Y = params;
    }

    /** create(): the library's create() runs through g(), so an override of g() (the name subclasses use) applies. */
    @Override
    public AlertDialog create() {
        return g();
    }

    /** create() */
    public AlertDialog g() {
        return super.create();
    }

    /** setNegativeButton(textId, listener) */
    public m_2 h(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton(textId, listener) */
    public m_2 i(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** show() */
    public AlertDialog j() {
        return show();
    }
}
