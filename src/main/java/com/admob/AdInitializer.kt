package com.admob

import android.app.Activity
import com.google.android.gms.ads.MobileAds

/**
 * Gathers consent first, then starts the ads SDK, then continues with the caller's callback.
 */
object AdInitializer {
    @JvmStatic
    fun initialize(activity: Activity, onInitialized: () -> Unit) {
        ConsentManager.gatherConsent(activity) {
            // onInitialized runs only after the consent callback and then the SDK's initialization
            // callback.
            MobileAds.initialize(activity) { onInitialized() }
        }
    }
}
