// Stand-in for Google Mobile Ads (not served here): initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public interface OnInitializationCompleteListener { void onInitializationComplete(Object status); }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(null);
    }
}
