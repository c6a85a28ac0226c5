package capture;

import android.view.View;

import com.landanor.velberel.camera.CaptureColorActivity;

/**
 * Clicks of the colour capture screen: kind 0 is the toolbar's back arrow, kind 1 the OK button.
 * Both finish the activity, which returns the selected colour.
 */
public final class NavigationClick implements View.OnClickListener {
    public final CaptureColorActivity activity;
    public final int kind;

    public NavigationClick(CaptureColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
