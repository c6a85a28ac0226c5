/*
 * Loads a consent form through the User Messaging Platform as soon as the controller is built. The
 * controller passes itself as both the load-success and load-failure listener. A form that arrives
 * is shown only when the consent status equals 2, and load failures are ignored.
 */
package app.ads;

import com.google.android.ump.FormError;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;


import com.landanor.velberel.MainActivity;

import g6.j_2;

import java.util.Objects;


import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormController implements e5.b_2, e5.a_2 {
    public final ConsentInformation consentInfo;
    public final MainActivity activity;

    public ConsentFormController(ConsentInformation consentInformation, MainActivity activity) {
        j_2.e(consentInformation, "consentInformation");
        this.consentInfo = consentInformation;
        this.activity = activity;

        // Success reaches l and failure reaches j, so both interfaces must stay implemented.
        UserMessagingPlatform.loadConsentForm(activity, this, this);
    }

    @Override
    public void j(FormError fe) {
    }

    @Override
    public void l(ConsentForm consentForm) {
        j_2.e(consentForm, "form");
        ConsentInformation consentInformation = consentInfo;
        // The status is read when the form arrives, not at construction, so any update made in
        // between counts.
        if (consentInformation.getConsentStatus() == 2) {
            // The controller is passed again as the listener for the shown form.
            consentForm.show(this.activity, this);
        }
    }
}
