// Stands for com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener (UMP, stand-in in stubs/), under the name the decompiled code uses.
package e5;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public interface b_2 extends UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /** onConsentFormLoadSuccess */
    void l(ConsentForm consentForm);

    @Override
    default void onConsentFormLoadSuccess(ConsentForm consentForm) {
        l(consentForm);
    }
}
