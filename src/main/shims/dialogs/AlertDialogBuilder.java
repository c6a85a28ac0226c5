// Stands for androidx.appcompat.app.AlertDialog.Builder (appcompat), under the name the decompiled code uses;
// params = P as in app.builder.DialogBuilder, the rest is the library's.
package dialogs;

import android.content.Context;

public class AlertDialogBuilder extends app.builder.DialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
