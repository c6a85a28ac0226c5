package handlers;

import com.landanor.velberel.edit.ChartSettingsActivity;

/** The chart settings presenter under the name the activity creates it by ("actions"). */
public class SettingsActions extends settings.Presenter {
    public SettingsActions(ChartSettingsActivity activity) {
        super(activity);
    }
}
