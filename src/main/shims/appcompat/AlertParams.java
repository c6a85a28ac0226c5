// Stands for androidx.appcompat.app.AlertController.AlertParams (appcompat; package-private), under the name the
// decompiled code uses: title = mTitle, message = mMessage, context = mContext (the builder's themed context).
// See app.alert.DialogParams.
package appcompat;

import android.content.Context;

public class AlertParams extends app.alert.DialogParams {
    /** mContext */
    public final Context context;
    /** mTitle (null = not set) */
    public CharSequence title;
    /** mMessage (null = not set) */
    public CharSequence message;

    protected AlertParams(Context context) {
        this.context = context;
    }
}
