/*
 * Callback bound to MainActivity whose behaviour is picked by kind. Kind 0 takes an UpgradeStatus
 * and rebuilds the options menu. Any other kind takes an Activity and, when the main activity
 * holds a preview chart, logs the chart's name and opens ChartPreviewActivity with the chart put
 * into the intent. The expected argument type therefore depends on the kind chosen at
 * construction.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.preview.ChartPreviewActivity;

import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import app.chart.ChartEntity;
import app.dialog2.Logger;
import app.dialog2.LoggerFacade;
import app.knit.chart.Chart2;
import app.knit.chart.VelberelHelpersKt;

public final class MainActivityAction implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The status value itself is not read; any change simply triggers a menu rebuild.
                UpgradeStatus upgradeStatus = (UpgradeStatus) obj;
                mainActivity.invalidateOptionsMenu();
                return unit;
            default:
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "$this$createInterstitialAction");
                ChartEntity chartEntity = mainActivity.previewChart;
                // With no preview chart set, nothing is logged or started and Unit is still
                // returned.
                if (chartEntity != null) {
                    Chart2 chart = chartEntity.toChart();
                    LoggerFacade loggerFacade = Logger.DEFAULT;
                    String name = chart.name;
                    // A chart without a name is logged by its size; for example, width 10 and
                    // height 20 give "Untitled 10x20".
                    if (name == null) {
                        name = "Untitled " + chart.width + "x" + chart.height;
                    }
                    loggerFacade.logInfo("previewChartIntent", name);
                    Intent intent = new Intent(activity, ChartPreviewActivity.class);
                    VelberelHelpersKt.putChartExtra(intent, chart);
                    activity.startActivity(intent);
                }
                return unit;
        }
    }
}
