// Stands for androidx.appcompat.app.AppCompatDialog (appcompat), under the name the decompiled code uses
// (see dialogs.BaseDialog).
package dialog;

import android.content.Context;

public class AppDialog extends dialogs.BaseDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
