// Stand-in for Google's User Messaging Platform (not served here): consent is never required,
// so no form is available.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public static class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Never calls onFailure; no request is made.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() { return false; }

    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }
}
