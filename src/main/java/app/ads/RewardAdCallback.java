/*
 * Completes a waiting flow with a Boolean when a rewarded ad's full-screen content ends. a()
 * passes FALSE, while c() logs the error and passes TRUE.
 */
package app.ads;

import F3.s_2;

import app.dialog2.Logger;

import p6.l0_2;
import p6.l_2;

public final class RewardAdCallback extends s_2 {
    public final String placement;
    public final l_2 flow;

    public RewardAdCallback(String placement, l_2 flow) {
        this.placement = placement;
        this.flow = flow;
    }

    @Override
    public void a() {
        l_2 cont = this.flow;
        // FALSE is passed only when l_2.g0 holds an l0_2 for this flow; otherwise a() does
        // nothing.
        if (l_2.g0.get(cont) instanceof l0_2) {
            cont.g(Boolean.FALSE);
        }
    }

    @Override
    public void c(F3.a_2 adError) {
        Logger.DEFAULT.logWarning("RewardAdCache", "Failed to show " + placement + ": " + adError);
        this.flow.g(Boolean.TRUE);
    }
}
