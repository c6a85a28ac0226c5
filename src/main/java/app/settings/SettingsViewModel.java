/*
 * Loads the settings from the app's private preferences file once, when the view model is created,
 * and exposes them as a single state holder that settingsContent reads.
 */
package app.settings;

import android.app.Application;
import android.content.SharedPreferences;

import app.chart.ui.LabelPosition;

import p0.Q_2;
import p0.d0_2;

public final class SettingsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final d0_2 state;

    public SettingsViewModel(Application application) {
        super(application);
        SharedPreferences defaults =
                application.getApplicationContext().getSharedPreferences("velberel", 0);
        g6.j_2.d(defaults, "getSharedPreferences(...)");
        // A missing location defaults to BELOW; a stored string that names no LabelPosition
        // constant makes valueOf throw IllegalArgumentException.
        String _location = defaults.getString("InfoOverlayLocation", null);
        LabelPosition infoOverlayLocation =
                LabelPosition.valueOf(_location == null ? "BELOW" : _location);
        // Stored under TextEditorEnabled, this value becomes the state's textToolEnabled field.
        boolean _overlayPreference = defaults.getBoolean("TextEditorEnabled", false);
        boolean _gridPreference = defaults.getBoolean("GridOnTop", false);
        // The overlay counts as enabled unless its stored location is NONE. A disabled overlay
        // shows, and is switched back on at, the first position row (ABOVE).
        boolean _overlay = infoOverlayLocation != LabelPosition.NONE;
        // The holder is created from the initial snapshot and Q_2.f0; nothing in this class writes
        // the values back to preferences.
        this.state = p0.d_2.F(
                new SettingsState(
                        _overlay ? infoOverlayLocation : LabelPosition.ABOVE,
                        _overlay,
                        _overlayPreference,
                        _gridPreference),
                Q_2.f0);
    }
}
