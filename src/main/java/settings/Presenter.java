package settings;

import com.landanor.velberel.edit.ChartSettingsActivity;

/** The chart settings presenter under the name the activity's binding types it by. */
public class Presenter extends app.presenter.Presenter {
    public Presenter(ChartSettingsActivity activity) {
        super(activity);
    }
}
