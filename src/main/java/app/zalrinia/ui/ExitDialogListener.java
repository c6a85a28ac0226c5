/*
 * Handles a dialog button press in one of two ways, chosen by kind. The non-zero path writes false
 * under the gate's prefKey plus ".check" in the "velberel" preferences, dismisses the dialog, and
 * then calls onGateOpen on the gate.
 */
package app.zalrinia.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ads.AdGate;

import com.landanor.velberel.zalrinia.ZalriNiaActivity;

/**
 * Kind 0 expects a ZalriNiaActivity and finishes it; any other kind expects an AdGate.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object activity;

    public ExitDialogListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((ZalriNiaActivity) this.activity).finish();
                return;
            default:
                AdGate adGate = (AdGate) this.activity;
                // Mode 0 opens the preferences file in private mode.
                SharedPreferences sharedPreferences = adGate.activity.getApplicationContext().getSharedPreferences("velberel", 0);
                g6.j_2.d(sharedPreferences, "getSharedPreferences(...)");
                // apply updates the in-memory preferences at once and writes to disk later. Any
                // read of this key through these preferences during onGateOpen already sees false.
                sharedPreferences.edit().putBoolean(adGate.prefKey.concat(".check"), false).apply();
                dialogInterface.dismiss();
                adGate.onGateOpen();
                return;
        }
    }
}
