package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import ads.AdsConfigure
import android.app.Activity
import android.widget.LinearLayout
import app.analytics.EventTracker
import app.firebase.FirebaseHolder
import app.home.AdConfig
import com.admob.MediumNativeAdManager
import com.admob.MultipleInterstitialAd
import com.admob.SmallNativeAdManager

/**
 * The host's ads for the features, over the com.admob managers and AdConfig. Being an object, it
 * comes back as the same instance when a feature reads it from its Intent.
 */
object HostAdsConfigure : AdsConfigure {
    /**
     * Deserialization returns this singleton instead of a new instance, so the state below stays
     * shared.
     */
    private fun readResolve(): Any = HostAdsConfigure

    /**
     * Transient: the loader and its activity are never serialized with the object.
     */
    @Transient
    private var interstitial: MultipleInterstitialAd? = null

    @Transient
    private var interstitialActivity: Activity? = null

    override fun showNativeAd(activity: Activity, container: LinearLayout) {
        MediumNativeAdManager(
            activity, AdConfig.isNativeSmallEnabled, AdConfig.nativeMaxId, AdConfig.nativeMediumId,
            AdConfig.nativeDefaultId, container
        ) {}
    }

    override fun showBanner(activity: Activity, container: LinearLayout) {
        SmallNativeAdManager(
            activity, AdConfig.isNativeSmallEnabled, AdConfig.nativeMaxId, AdConfig.nativeMediumId,
            AdConfig.nativeDefaultId, container
        ) {}
    }

    override fun showInterstitial(showAd: Boolean, afterInters: () -> Unit) {
        val activity = MyApp.currentActivity
        // With no ad requested or no activity in front, the callback runs at once, without an ad.
        if (!showAd || activity == null) {
            afterInters()
            return
        }
        // One loader per activity: it loads while the activity is shown and is released with it.
        if (interstitialActivity !== activity) {
            // Compared by identity, so a recreated activity gets a new loader.
            interstitialActivity = activity
            interstitial = MultipleInterstitialAd(
                activity, AdConfig.isMainIntersEnabled(), AdConfig.interstitialMaxId,
                AdConfig.interstitialMediumId, AdConfig.interstitialDefaultId
            )
        }
        // Never null here: the first call always differs from the null activity and sets the
        // loader.
        interstitial!!.showIntersAd(AdConfig.interstitialFreq, afterInters)
    }

    override fun sendEvent(event: String) {
        // null: the event is logged without parameters.
        EventTracker.get(FirebaseHolder.instance).logEvent(event, null)
    }
}
