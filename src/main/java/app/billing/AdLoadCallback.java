/*
 * Load callback shared by two ad targets, told apart by kind. On success, kind 0 stores the ad on
 * a MainActivity as its interstitial. Any other kind stores it on a RewardedAdGate after attaching
 * a content callback built from that gate. On failure only kind 1 resets the gate, and every other
 * kind ignores the error.
 */
package app.billing;

import android.os.RemoteException;

import app.ads.RewardedAdGate;

import com.landanor.velberel.MainActivity;


public final class AdLoadCallback extends Q3.b_2 {
   public final int kind;
   public final Object target;

   @Override
   public void b(F3.j_2 error) {
      switch(this.kind) {
      case 1:
         RewardedAdGate gate = (RewardedAdGate)this.target;
         // On failure the gate is left with no stored ad and the flag cleared.
         gate.destroyed = false;
         gate.rewardedAd = null;
         return;
      default:
         return;
      }

   }

   @Override
   public final void d(Object loaded) {
      switch(this.kind) {
      case 0:
         Q3.a_2 ad = (Q3.a_2)loaded;
         ((MainActivity)this.target).interstitialAd = ad;
         return;
      default:
         Q3.a_2 rewardedAd = (Q3.a_2)loaded;
         RewardedAdGate gate = (RewardedAdGate)this.target;
         com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(gate);
         // The callback is attached before the ad is stored on the gate, so any ad the gate holds
         // already has it.
         rewardedAd.setFullScreenContentCallback(callback);

         gate.rewardedAd = rewardedAd;
         gate.destroyed = false;
      }

   }

   public AdLoadCallback(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
