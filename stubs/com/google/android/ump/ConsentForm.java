// Stand-in for Google UMP consent (not served here): no form is shown; a form request counts as dismissed with consent.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
