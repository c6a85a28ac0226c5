/*
 * Coroutine body that reads and parses a chart for the import activity. e() builds a fresh
 * instance bound to the given continuation and runs m() on it with T5.p_2.a. m() opens the
 * activity's chart stream and parses it. It returns the chart only when both width and height are
 * positive, and null otherwise. Exceptions and out-of-memory errors are logged as warnings and
 * also end in null.
 */
package app.billing;

import com.landanor.velberel.ImportChartActivity;

import java.io.InputStream;

import app.velberel.util.a_2;
import app.dialog2.Logger;
import app.knit.chart.Chart2;
import app.knit.chart.VelberelHelpersKt;

public final class ChartLoader extends Z5.i_2 implements f6.e_2 {
   public final ImportChartActivity activity;

   @Override
   public final Object e(Object scope, Object continuation) {
      return ((ChartLoader)this.j((X5.c_2)continuation, scope)).m(T5.p_2.a);
   }

   @Override
   public final Object m(Object result) {
      a_2.z(result);
      ImportChartActivity activity = this.activity;

      // The loop makes a single attempt; the counter only feeds the warning text, which reads
      // "attempt 0 of 1: " followed by the error.
      for(int attempt = 0; attempt < 1; ++attempt) {
         try {
            InputStream stream = ImportChartActivity.openChartStream(activity);
            // A null stream ends the load with null, and there is nothing to close.
            if (stream == null) {
               return null;
            }

            Chart2 chart;
            try {
               chart = VelberelHelpersKt.parseChart(H.j_2.C(stream));
            } catch (Throwable e) {
               // On a parse failure the stream and the error go to a_2.g before the error is
               // rethrown to the outer handlers, which log it and fall through to null.
               a_2.g(stream, e);
               throw e;
            }

            // The stream is closed before the chart is checked, so it is released even when the
            // chart is rejected for zero width or height.
            stream.close();
            if (chart != null && chart.width > 0 && chart.height > 0) {
               return chart;
            }

            return null;
         } catch (Exception e) {
            Logger.DEFAULT.logWarning("unsafeAction", "attempt " + attempt + " of 1: " + e);
         } catch (OutOfMemoryError e) {
            Logger.DEFAULT.logWarning("unsafeAction", "attempt " + attempt + " of 1: " + e);
            // After an out-of-memory error the collector is asked to run, then the loop ends and
            // null is returned.
            System.gc();
         }
      }

      return null;
   }

   @Override
   public final X5.c_2 j(X5.c_2 completion, Object value) {
      return new ChartLoader(this.activity, completion);
   }

   public ChartLoader(ImportChartActivity activity, X5.c_2 completion) {
      super(2, completion);
      this.activity = activity;
   }
}
