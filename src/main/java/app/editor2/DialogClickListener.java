/*
 * Handles a dialog button in one of two ways, chosen by type. Type 0 reads a text field and passes
 * its text to a callback, or passes null when the field is blank. Any other type dismisses the
 * dialog and saves the stored palette element through the element editor activity.
 */
package app.editor2;

import android.content.DialogInterface;
import android.widget.TextView;

import app.knit.chart.PaletteElement2;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;
import functions.Function1;
import text.Strings;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final Object receiver;
  public final Object argument;

  public DialogClickListener(int i, Object obj, Object obj2) {
    this.type = i;
    this.receiver = obj;
    this.argument = obj2;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    String str;
    Object object;
    // receiver and argument change meaning with type: for nonzero types they are the editor
    // activity and the element, and for type 0 they are the callback and the TextView.
    if (type != 0) {
       object = this.argument;
       i = PaletteElementEditorActivity.DEFAULT_INDEX;
       // The dialog is dismissed before saveElement runs, so it is already closed even if the save
       // throws.
       dialogInterface.dismiss();
       ((PaletteElementEditorActivity) this.receiver).saveElement((PaletteElement2) object);
    } else {
       object = this.receiver;
       CharSequence text = ((TextView) this.argument).getText();
       // Text that Strings.isBlank judges blank reaches the callback as null, the same as a null
       // text.
       str = text != null && !Strings.isBlank(text) ? text.toString() : null;
       ((Function1) object).invoke(str);
    }
  }
}
