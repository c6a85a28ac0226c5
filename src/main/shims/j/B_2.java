// Stands for androidx.appcompat.app.AppCompatDialog (appcompat), under the name the decompiled code uses
// (see dialogs.BaseDialog).
package j;

import android.content.Context;

public class B_2 extends dialog.AppDialog {
    public B_2(Context context) {
        super(context);
    }

    public B_2(Context context, int theme) {
        super(context, theme);
    }
}
