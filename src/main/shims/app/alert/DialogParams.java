// Stands for androidx.appcompat.app.AlertController.AlertParams (appcompat; package-private), under the name the
// decompiled code uses: customView = mView, cancelable = mCancelable. The code writes these fields on the
// builder's params record; the builder shims (app.builder.DialogBuilder, N4.b_2) hand them to the library's
// builder when the dialog is created. Chain: DialogParams <- appcompat.AlertParams <- j.d_2 (the record's class).
package app.alert;

import android.view.View;

public class DialogParams {
    /** mView (null = not set) */
    public View customView;
    /** mCancelable (null = not set, the library's default) */
    public Boolean cancelable;

    protected DialogParams() {
    }
}
