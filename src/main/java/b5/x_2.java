package b5;

import app.knit.chart.Chart2;
import app.ui.font.ChartEditorFragment;

/**
 * R8 lambda group of the app (kind, target). Kind 24: the text tool's redraw, posted whenever the
 * chart, the text or the selected element changes: the text is painted again on a copy of the
 * chart. Kinds 13 and 14 are the ad gates' observers of the upgrade status (onUpgradeStatus).
 */
public final class x_2 implements Runnable {
    public final int kind;
    public final Object target;

    public x_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ChartEditorFragment fragment = (ChartEditorFragment) target;
        Chart2 chart = (Chart2) fragment.getViewModel().chartState.d();
        // A tool that has been left paints no more.
        if (!fragment.isResumed() || chart == null || fragment.chartView == null) {
            return;
        }
        // The text is painted on a copy that the chart view shows: the chart itself, and the undo
        // snapshot taken of it when the text is written in, stay without the text.
        Chart2 preview = chart.duplicate();
        fragment.chartView.setChart(preview);
        fragment.renderText(preview);
    }

    // for O: kinds 13 (AdGate) and 14 (RewardedAdGate) get the upgrade status here, through
    // VelberelApplication.upgradeObservers.a(x_2). While not upgraded, kind 13 prepares the gate's
    // ad and kind 14 loads the ad a RewardedAdGate has asked for (destroyed is set while it is due).
    public final void onUpgradeStatus(app.billing.UpgradeStatus status) {
        if (status == app.billing.UpgradeStatus.UPGRADED) {
            return;
        }
        if (kind == 13) {
            ((app.ads.AdGate) target).destroyAd();
        } else if (kind == 14) {
            app.ads.RewardedAdGate gate = (app.ads.RewardedAdGate) target;
            if (gate.destroyed) {
                Q3.a_2.a(gate.activity, gate.prefKey, new F3.f_2(), new app.billing.AdLoadCallback(1, gate));
            }
        }
    }
}
