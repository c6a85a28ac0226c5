/*
 * Callback bound to a MainActivity, whose kind chooses one of two roles. Kind 0 handles an
 * activity result by showing and dropping the stored interstitial ad. Any other kind takes a
 * picture Uri and opens it in ZalriNiaActivity. a() builds a g6.h naming the activity method that
 * each kind stands for. equals and hashCode both delegate to that object.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;

import app.provider.RoomHelper;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.zalrinia.ZalriNiaActivity;

public final class MainCallback implements g.b_2, g6.f_2 {
   public final int kind;
   public final MainActivity activity;

   public MainCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final T5.c_2 a() {
      switch(this.kind) {
      case 0:
         // The g6.h carries the activity, its class, and the name and signature of
         // onShowEditorInterstitial; the default branch does the same for handlePictureSelected.
         return new g6.h(1, this.activity, MainActivity.class, "onShowEditorInterstitial", "onShowEditorInterstitial(Landroidx/activity/result/ActivityResult;)V", 0);
      default:
         return new g6.h(1, this.activity, MainActivity.class, "handlePictureSelected", "handlePictureSelected(Landroid/net/Uri;)V", 0);
      }
   }

   @Override
   public final void b(Object result) {
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         // The interstitial is shown only to users who have not upgraded, and only once one has
         // loaded; a shown ad is let go, so that the next editor asks for a new one.
         if (RoomHelper.getInstance(activity).upgradeState.d() != UpgradeStatus.UPGRADED) {
            Q3.a_2 ad = activity.interstitialAd;
            if (ad != null) {
               activity.interstitialAd = null;
               // The field is cleared before ad.b is called, so the same ad is never passed on
               // twice.
               ad.b(activity);
            }
         }
         return;
      default:
         Uri uri = (Uri)result;
         // A null Uri starts nothing.
         if (uri != null) {
            // The VIEW intent names ZalriNiaActivity explicitly and carries the Uri as its data.
            activity.startActivity(new Intent("android.intent.action.VIEW", uri, activity, ZalriNiaActivity.class));
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            // Both branches are identical: another object must implement both interfaces, and then
            // the two a() results are compared. Anything else is unequal.
            return other instanceof g.b_2 && other instanceof g6.f_2 ? this.a().equals(((g6.f_2)other).a()) : false;
         default:
            return other instanceof g.b_2 && other instanceof g6.f_2 ? this.a().equals(((g6.f_2)other).a()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            // The hash comes from the same a() object that equals compares, which keeps the two
            // consistent.
            return this.a().hashCode();
         default:
            return this.a().hashCode();
      }
   }
}
