// Stands for androidx.appcompat.app.AlertController.AlertParams (appcompat; package-private), under the name the
// decompiled code uses: a = mContext, f = mMessage, r = mView. The params record the builder shims make (one
// object fits every params name); applyTo hands what the code wrote to the library's builder.
package j;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class d_2 extends appcompat.AlertParams {
    /** mContext */
    public final Context a;
    /** mMessage (null = not set) */
    public CharSequence f;
    /** mView (null = not set) */
    public View r;

    public d_2(Context context) {
        super(context);
        this.a = context;
    }

    /** Sets on the builder what was written into this record. */
    public void applyTo(AlertDialog.Builder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        CharSequence text = f != null ? f : message;
        if (text != null) {
            builder.setMessage(text);
        }
        View view = r != null ? r : customView;
        if (view != null) {
            builder.setView(view);
        }
        if (cancelable != null) {
            builder.setCancelable(cancelable);
        }
    }
}
