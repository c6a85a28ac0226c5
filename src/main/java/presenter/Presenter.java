package presenter;

import com.landanor.velberel.edit.ChartSettingsActivity;

/** The chart settings presenter under the name the settings fragments use. */
public class Presenter extends app.presenter.Presenter {
    public Presenter(ChartSettingsActivity activity) {
        super(activity);
    }
}
