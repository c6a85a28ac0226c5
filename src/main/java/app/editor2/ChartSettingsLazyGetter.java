/*
 * The same three-way dispatch for a chart settings activity: each invoke calls d for type 0, q for
 * type 1 and f for any other type, and returns that result without storing it. Type values outside
 * 0 and 1, including negatives, all reach f.
 */
package app.editor2;

import com.landanor.velberel.edit.ChartSettingsActivity;
import functions.Function0;
import runtime.FunctionBase;

public final class ChartSettingsLazyGetter extends FunctionBase implements Function0 {
  public final int type;
  public final ChartSettingsActivity activity;

  public ChartSettingsLazyGetter(ChartSettingsActivity chartSettingsActivity, int i) {
    super(0);
    this.type = i;
    this.activity = chartSettingsActivity;
  }

  @Override
  public final Object invoke() {
    ChartSettingsActivity chartSettingsActivity = this.activity;
    switch (type) {
      case 0:
          return chartSettingsActivity.d();
      case 1:
          return chartSettingsActivity.q();
      default:
          return chartSettingsActivity.f();
    }
  }
}
