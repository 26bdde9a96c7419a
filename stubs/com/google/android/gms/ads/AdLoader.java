// Stand-in for Google Mobile Ads (not served here): a native ad loader whose every load fails as
// "no fill", so forNativeAd's listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) { this.listener = listener; }

    /**
     * Always reports no fill; real loads can succeed.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.failLater(error -> { if (listener != null) listener.onAdFailedToLoad(error); });
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) { return this; }
        public Builder withAdListener(AdListener listener) { this.listener = listener; return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}
