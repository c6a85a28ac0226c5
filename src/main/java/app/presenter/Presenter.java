package app.presenter;

import android.view.View;

import app.actions.ActionFunction;
import app.ads.ChartSettingsAdGate;

import com.landanor.velberel.edit.ChartSettingsActivity;

/**
 * Presenter of the chart settings screen (binding variable of its layouts). Sizes past the free
 * limit are unlocked through a rewarded-ad gate: when the gate opens, ActionFunction kind 9 lifts
 * the size limit of the activity's view model.
 */
public class Presenter {
    /** The ChartSettingsActivity this presenter works for. */
    public final Object target;
    /** The same activity, under the name the activity reads it by. */
    public final Object activity;
    public final ChartSettingsAdGate rewardGate;

    public Presenter(ChartSettingsActivity activity) {
        this.target = activity;
        this.activity = activity;
        ChartSettingsAdGate gate = new ChartSettingsAdGate(activity, new ActionFunction(9, this));
        this.rewardGate = gate;
        // While the user is not upgraded, the gate's rewarded ad is prepared ahead of a click.
        gate.registerUpgradeListener();
    }

    /** Click on the size-limit caption or its icon: asks for larger sizes through the gate. */
    public final void onSizeLimitClick(View view) {
        this.rewardGate.showUpgradePromptIfNeeded();
    }
}
