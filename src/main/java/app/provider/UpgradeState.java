package app.provider;

import androidx.lifecycle.F_2;

/** The billing upgrade-status LiveData under the field names its callers read. */
public final class UpgradeState {
    public final F_2 upgradeState;
    public final F_2 updates;
    public final F_2 liveData;
    public final F_2 upgradeStatus;
    public final F_2 licenseState;

    public UpgradeState(F_2 status) {
        this.upgradeState = status;
        this.updates = status;
        this.liveData = status;
        this.upgradeStatus = status;
        this.licenseState = status;
    }
}
