/*
 * Reacts to chart and palette updates in the chart editor through one Function1 bound to one
 * activity, with type choosing the branch. Type 0 treats the argument as a chart: it refreshes the
 * options menu, reselects a page and logs the chart. Any other type treats the argument as a
 * palette and launches a coroutine that runs the menu-item continuation for it. Both branches
 * return Unit.
 */
package app.editor2;

import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import com.landanor.velberel.edit.ChartEditorActivity;
import concurrency.CoroutineBuilders;
import core.Unit;
import functions.Function1;
import app.support.FontCreator;

public final class ChartEditorCallback implements Function1 {
  public final int type;
  public final ChartEditorActivity activity;

  public ChartEditorCallback(ChartEditorActivity chartEditorActivity, int i6) {
    this.type = i6;
    this.activity = chartEditorActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    int i;
    Object object = Unit.INSTANCE;
    ChartEditorActivity chartEditorActivity = this.activity;
    // Type 0 is the chart branch and every other value falls to the palette branch, so a new type
    // needs its own case above default.
    switch (type) {
      case 0: {
          Chart2 chart = (Chart2) obj;
          i = ChartEditorActivity.STABLE;
          chartEditorActivity.invalidateOptionsMenu();
          EditorViewModel viewModel = chartEditorActivity.getViewModel();
          Integer stitchIndex = (Integer) chartEditorActivity.getViewModel().selectedIndex.d();
          // A null selectedIndex value falls back to page 1. A selection of 5 reselects page 5,
          // while no selection reselects page 1.
          viewModel.selectPage(stitchIndex != null ? stitchIndex.intValue() : 1);
          // Only the logging is skipped for a null chart; the menu refresh and the page reselect
          // above still run.
          if (chart != null) {
              FontCreator.logChartInfo(chart);
          }
          return object;
      }
      default: {
          Palette2 palette = (Palette2) obj;
          i = ChartEditorActivity.STABLE;
          // Each palette update starts a separate launch. The lambda ignores its scope and hands
          // the activity, this call's palette and the continuation to menuItemEnableContinuation.
          CoroutineBuilders.launch(chartEditorActivity, null, (scope, c) -> MenuItemEnableContinuationKt.menuItemEnableContinuation(chartEditorActivity, palette, (kotlin.coroutines.Continuation) c), 3);
          return object;
      }
    }
  }
}
