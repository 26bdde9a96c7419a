/*
 * Puts remote config in place with AdConfig's defaults before the AdConfig values for the app-open
 * ad manager are read. It also keeps currentActivity pointing at the resumed activity.
 * HostAdsConfigure.showInterstitial needs that activity to show an interstitial.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.LinearLayout
import app.home.AdConfig
import app.home.RemoteConfigHelper
import com.admob.MediumNativeAdManager
import com.admob.MultipleAppOpenAdManager

class MyApp : Application() {

    var adManager: MultipleAppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        RemoteConfigHelper.initialize(this, AdConfig.defaults)
        adManager = MultipleAppOpenAdManager(
            this, AdConfig.isAppOpenEnabled(), AdConfig.openAdMaxId, AdConfig.openAdMediumId, AdConfig.openAdDefaultId
        )
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            // Cleared only if the paused activity is still the current one, so a late pause cannot
            // wipe a newer resume. Between a pause and the next resume the value is null, and
            // showInterstitial then skips the ad and runs its callback.
            override fun onActivityPaused(activity: Activity) { if (currentActivity === activity) currentActivity = null }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /** The activity in front, for the ads that the features ask for without one. */
        var currentActivity: Activity? = null
            private set

        /** The tutorial's native ad, shown in the container once it loads. */
        fun loadNativeAd(activity: Activity, container: LinearLayout): MediumNativeAdManager? =
            MediumNativeAdManager(
                activity, AdConfig.isTutorNativeEnabled, AdConfig.nativeMaxId, AdConfig.nativeMediumId,
                AdConfig.nativeDefaultId, container
            ) {}
    }
}
