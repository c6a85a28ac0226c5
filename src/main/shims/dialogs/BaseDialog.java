// Stands for androidx.appcompat.app.AppCompatDialog (appcompat), under the name the decompiled code uses.
// Chain: AppCompatDialog <- dialogs.BaseDialog <- dialog.AppDialog <- j.B_2 (the class the code builds), so the
// one dialog fits every name.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
