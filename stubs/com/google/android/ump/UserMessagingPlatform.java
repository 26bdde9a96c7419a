// Stand-in for Google's User Messaging Platform (not served here): no consent form is ever required.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }

    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }

    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) { return INFORMATION; }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailed) {
        // Always fails; onLoaded is never called.
        onFailed.onConsentFormLoadFailure(new FormError());
    }
}
