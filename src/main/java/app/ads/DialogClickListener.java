/*
 * A single click listener whose behaviour depends on kind: 1 leaves the dialog open, 2 cancels it,
 * and 0 or any other value dismisses it.
 */
package app.ads;

import android.content.DialogInterface;

import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DialogClickListener(int kind) {
      this.kind = kind;
   }

   private final void handleButton(DialogInterface dialog, int which) {
   }

   public void onClick(DialogInterface dialog, int which) {
      // AdGate's prompt uses kind 0 for its negative button.
      switch (this.kind) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            break;
         case 2:
            {
               // Reading the field makes sure the editor activity class is initialised.
               int initFlag = PaletteElementEditorActivity.INIT_FLAG;
               // cancel() also fires any cancel listener set on the dialog before it is dismissed,
               // unlike the dismiss() calls above.
               dialog.cancel();
               break;
            }
         default:
            dialog.dismiss();
            return;
      }
   }
}
