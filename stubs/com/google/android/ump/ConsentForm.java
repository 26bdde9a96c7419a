// Stand-in for Google's User Messaging Platform (not served here): a consent form that closes at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
