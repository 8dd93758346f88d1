// Stand-in for Google UMP consent (not served here): no form is shown; a form request counts as dismissed with consent.
package com.google.android.ump;

public interface FormError {
    String getMessage();
}
