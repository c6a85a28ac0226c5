/*
 * Click handler for the import chart activity whose behaviour is fixed by action at construction.
 * Actions 0 and 1 both close the activity. Any other value launches the finish coroutine for that
 * activity.
 */
package app.billing;

import android.view.View;

import androidx.lifecycle.T_2;

import com.landanor.velberel.ImportChartActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final int action;
   public final ImportChartActivity activity;

   @Override
   public final void onClick(View view) {
      ImportChartActivity activity = this.activity;
      switch(this.action) {
      case 0:
         activity.finish();
         break;
      case 1:
         activity.finish();
         break;
      default:
         com.bugsnag.android.k.a(U5.y_2.U(new T5.g_2("currentAction", "import chart")));
         // The lambda ignores its scope argument and hands only the continuation to
         // importChartFinishCoroutine, together with the activity captured above.
         p6.A_2.r(T_2.i(activity.C()), null, (scope, continuation) -> ImportChartFinishCoroutineKt.importChartFinishCoroutine(activity, (kotlin.coroutines.Continuation) continuation), 3);
         com.bugsnag.android.k.b("currentAction");
      }

   }

   public ActivityClickListener(ImportChartActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }
}
