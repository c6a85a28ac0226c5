/*
 * Gates an action behind either an upgrade check or a confirmation prompt. If billing reports
 * UPGRADED, the upgrade launcher gets the activity straight away. Otherwise, a two-button dialog
 * is shown when a message resource is set, the per-key ".check" preference is on and the subclass
 * says the gate applies. In every other case the subclass's onGateOpen runs.
 * registerUpgradeListener adds an observer to the application only while the user is not upgraded.
 */
package app.ads;

import android.content.SharedPreferences;

import app.billing.UpgradeStatus;
import app.provider.RoomHelper;

import b5.x_2;

import com.landanor.velberel.VelberelApplication;

import e3.m_2;

import g6.j_2;

public abstract class AdGate {
    public final j.i_2 activity;
    /**
     * Used here as the prefix of the ".check" preference key; subclasses also use it as a cache
     * key.
     */
    public final String prefKey;
    public final f6.c_2 upgradeLauncher;
    /**
     * When null, no dialog is ever shown and control goes straight to onGateOpen.
     */
    public final Integer messageRes;

    public AdGate(j.i_2 activity, String prefKey, f6.c_2 upgradeLauncher, Integer messageRes) {
        this.activity = activity;
        this.prefKey = prefKey;
        this.upgradeLauncher = upgradeLauncher;
        this.messageRes = messageRes;
    }

    public abstract boolean isGateRequired();

    public abstract void onGateOpen();

    public abstract void destroyAd();

    /** Runs the gated action through the prompt (the name ZalriNiaActivity calls). */
    public final void launch() {
        showUpgradePromptIfNeeded();
    }

    public final void registerUpgradeListener() {
        j.i_2 act = this.activity;
        // Upgraded users get no observer, so repeated calls in that state add nothing.
        if (RoomHelper.getBilling(act).upgradeStatus.d() != UpgradeStatus.UPGRADED) {
            VelberelApplication owner = RoomHelper.getApplication(act);
            x_2 onChanged = new x_2(13, this);
            owner.upgradeObservers.a(onChanged);
        }
    }

    public final void showUpgradePromptIfNeeded() {
        j.i_2 act = this.activity;
        if (RoomHelper.getBilling(act).upgradeStatus.d() == UpgradeStatus.UPGRADED) {
            this.upgradeLauncher.i(act);
            return;
        }
        Integer num = this.messageRes;
        if (num != null) {
            // Mode 0 opens the preference file privately. The ".check" flag defaults to true, so a
            // key that was never written still prompts.
            SharedPreferences sharedPreferences = act.getApplicationContext().getSharedPreferences("velberel", 0);
            j_2.d(sharedPreferences, "getSharedPreferences(...)");
            // The flag is tested before isGateRequired, so the subclass check is skipped when the
            // flag is off; for example, prefKey "x" reads "x.check".
            if (sharedPreferences.getBoolean(this.prefKey.concat(".check"), true) && isGateRequired()) {
                m_2 dialogBuilder = new m_2(act);
                int messageId = num.intValue();
                j.d_2 params = (j.d_2) dialogBuilder.Y;
                params.f = params.a.getText(messageId);
                // The positive button hands this gate to ExitDialogListener with kind 1. The
                // negative button uses kind 0, which only dismisses the dialog.
                dialogBuilder.i(2131886311, new app.zalrinia.ui.ExitDialogListener(1, this));
                dialogBuilder.h(2131886310, new DialogClickListener(0));
                dialogBuilder.j();
                return;
            }
        }
        // Reached when the user is not upgraded and there is no message, the flag is off, or the
        // subclass reports no gate.
        onGateOpen();
    }
}
