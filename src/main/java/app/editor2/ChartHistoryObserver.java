/*
 * Links this observer to a MultiHolder's observer list. g hands the holder's current chart
 * (tertiary) to k and then adds this instance to the list, and h removes it again. Calls to g and
 * h must pair up, or the list keeps this instance after it is no longer wanted.
 */
package app.editor2;

import app.actions.ActionFunction;
import androidx.lifecycle.LiveData;
import app.knit.chart.Chart2;
import collections.CollectionUtils;
import app.shared.MultiHolder;

import java.util.ArrayList;

public final class ChartHistoryObserver extends androidx.lifecycle.C_2<Chart2> {
   public final MultiHolder holder;

   public ChartHistoryObserver(MultiHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void g() {
      MultiHolder holder = this.holder;
      this.k((Chart2) holder.tertiary);
      ((ArrayList) holder.observers).add(this);
   }

   @Override
   public final void h() {
      MultiHolder holder = this.holder;
      CollectionUtils.removeAll((ArrayList) holder.observers, new ActionFunction(0, this));
   }
}
