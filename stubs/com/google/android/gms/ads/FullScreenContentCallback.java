// Stand-in for Google Mobile Ads (not served here): full-screen ad callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdShowedFullScreenContent() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
}
