// Stand-in for Google Mobile Ads (not served here): the listener MobileAds.initialize reports to.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
