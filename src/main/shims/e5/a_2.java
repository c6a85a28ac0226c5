// Stands for com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener and
// ConsentForm.OnConsentFormDismissedListener (UMP, stand-in in stubs/; merged into one interface), under the name the decompiled code uses.
package e5;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public interface a_2 extends UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentForm.OnConsentFormDismissedListener {
    /** onConsentFormLoadFailure / onConsentFormDismissed */
    void j(FormError formError);

    @Override
    default void onConsentFormLoadFailure(FormError formError) {
        j(formError);
    }

    @Override
    default void onConsentFormDismissed(FormError formError) {
        j(formError);
    }
}
