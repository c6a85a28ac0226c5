/*
 * View model for the upgrade screen; it checks that the application is non-null and exposes one
 * events object.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.F_2;

import runtime.Intrinsics;

public final class UpgradeViewModel extends AndroidViewModel {

    public final F_2 events = new F_2();

    public UpgradeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
