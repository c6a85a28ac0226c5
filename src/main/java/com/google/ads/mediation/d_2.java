package com.google.ads.mediation;

import app.ads.RewardedAdGate;
import app.dialog2.Logger;

/**
 * Full-screen callback of the ad a RewardedAdGate shows (set by AdLoadCallback kind 1). The ad can
 * be shown once: when it closes, or cannot be shown, the gate drops it and the gated action runs.
 */
public final class d_2 extends F3.s_2 {
    public final RewardedAdGate gate;

    public d_2(RewardedAdGate gate) {
        this.gate = gate;
    }

    @Override
    public void a() {
        RewardedAdGate gate = this.gate;
        gate.rewardedAd = null;
        gate.upgradeLauncher.i(gate.activity);
    }

    @Override
    public void c(F3.a_2 adError) {
        RewardedAdGate gate = this.gate;
        Logger.DEFAULT.logWarning("RewardedAdGate", "Failed to show " + gate.prefKey + ": " + adError);
        gate.rewardedAd = null;
        gate.upgradeLauncher.i(gate.activity);
    }
}
