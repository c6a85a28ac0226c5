package services;

import android.content.Context;

import app.provider.RoomHelper;
import app.provider.UpgradeState;

import com.landanor.velberel.model.db.VelberelDatabase;

/** The service locator under the name the editor and chart-settings screens use. */
public final class AppServices {
    private AppServices() {
    }

    public static VelberelDatabase getDatabase(Context context) {
        return RoomHelper.database(context);
    }

    /** The billing upgrade status, read as the licence state. */
    public static UpgradeState getLicenseManager(Context context) {
        return RoomHelper.getInstance(context);
    }
}
