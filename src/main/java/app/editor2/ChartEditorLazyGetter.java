/*
 * A no-argument function tied to a chart editor activity that, on each invoke, returns the result
 * of one of its methods: d for type 0, q for type 1 and f for any other type.
 */
package app.editor2;

import com.landanor.velberel.edit.ChartEditorActivity;
import functions.Function0;
import runtime.FunctionBase;

public final class ChartEditorLazyGetter extends FunctionBase implements Function0 {
  public final int type;
  public final ChartEditorActivity activity;

  public ChartEditorLazyGetter(ChartEditorActivity chartEditorActivity, int i) {
    super(0);
    this.type = i;
    this.activity = chartEditorActivity;
  }

  @Override
  public final Object invoke() {
    ChartEditorActivity chartEditorActivity = this.activity;
    // The activity method runs on every invoke, and nothing is kept here between calls.
    switch (type) {
      case 0:
          return chartEditorActivity.d();
      case 1:
          return chartEditorActivity.q();
      default:
          return chartEditorActivity.f();
    }
  }
}
