// Stands for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel), under the name the decompiled code uses.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    /** getApplication() */
    public final Application g() {
        return getApplication();
    }
}
