/*
 * Returns one of three values from the import chart activity, chosen by kind at construction: kind
 * 0 gives d(), kind 1 gives q(), and any other kind gives f().
 */
package app.billing;

import com.landanor.velberel.ImportChartActivity;

public final class ActivityAccessor extends g6.k implements f6.a_2 {
   public final int kind;
   public final ImportChartActivity activity;

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         return this.activity.d();
      case 1:
         return this.activity.q();
      default:
         return this.activity.f();
      }
   }

   public ActivityAccessor(ImportChartActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }
}
