/*
 * Fetches one native ad, starting in the constructor, by trying the max, medium and default unit
 * ids in turn. buildLoader prepares each loader and its native-ad callback, and loadAd starts it
 * with a listener whose failure callback runs the next step. The native-ad callback fills a new
 * view and keeps it with the ad in nativeAd and adView. The inherited lifecycle callbacks destroy
 * the ad in onRelease.
 */
package com.admob

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad through the max, medium, default chain and inflates it into native_ad_medium.
 * After loading, it shows the ad in container if one was given.
 */
class MediumNativeAdManager(
    private val activity: Activity,
    private val isEnabled: Boolean,
    private val nativeAdIdMax: String,
    private val nativeAdIdMedium: String,
    private val nativeAdIdDefault: String,
    private val container: LinearLayout?,
    private val clickedCallback: () -> Unit
) : ActivityAdBase(activity) {

    private var nativeAd: NativeAd? = null
    private var adView: NativeAdView? = null

    init {
        loadMaxNative()
    }

    /**
     * Registers lifecycle callbacks so onRelease runs when the activity class is destroyed. It
     * then prepares a loader whose unit id is id, except in debuggable builds, which use the fixed
     * id below.
     */
    private fun buildLoader(id: String): AdLoader.Builder {
        activity.application.registerActivityLifecycleCallbacks(createLifecycleCallbacks())

        val adLoaderBuilder = AdLoader.Builder(
            activity, if (isDebuggable()) {
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                id
            }
        )

        adLoaderBuilder.forNativeAd { ad: NativeAd ->
            // Show the ad.

            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                // An ad that arrives after the activity is gone, or while it is being recreated,
                // is destroyed at once instead of being shown or kept.
                ad.destroy()
                AdLogger.log("destroy native ad")
                return@forNativeAd
            }

            // The previous ad is destroyed before it is replaced, so only the latest one stays
            // alive.
            nativeAd?.destroy()
            nativeAd = ad
            val mAdView = activity.layoutInflater
                .inflate(
                    LayoutIds.native_ad_medium,
                    null
                ) as NativeAdView
            populateAdView(ad, mAdView)
            adView = mAdView
        }

        return adLoaderBuilder
    }

    /**
     * The listener receives onFailed, and that is how a failure on this unit moves on to the next
     * one.
     */
    private fun loadAd(adLoaderBuilder: AdLoader.Builder, onFailed: () -> Unit) {
        val adLoader = adLoaderBuilder
            .withAdListener(MediumNativeAdListener(onFailed, this))
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadDefaultNative() {
        val defaultAdBuilder = buildLoader(id = nativeAdIdDefault)
        // Last step: a failure here runs the empty callback, so nothing further is tried and
        // adView keeps whatever it held.
        loadAd(defaultAdBuilder, EmptyCallbackMedium)
    }

    private fun loadMaxNative() {
        AdLogger.log("MultipleMyNativeMediumAd isEnabled:$isEnabled")
        // When disabled, nothing is loaded, so adView stays null and showInContainer only empties
        // the container.
        if (!isEnabled) return
        val maxAdBuilder = buildLoader(id = nativeAdIdMax)
        loadAd(maxAdBuilder) {
            loadMediumNative()
        }
    }

    private fun loadMediumNative() {
        val mediumAdBuilder = buildLoader(nativeAdIdMedium)
        loadAd(mediumAdBuilder) {
            loadDefaultNative()
        }
    }

    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(
            ViewIds.ad_headline
        )
        adView.bodyView = adView.findViewById(
            ViewIds.ad_body
        )
        adView.callToActionView = adView.findViewById(
            ViewIds.ad_call_to_action
        )
        adView.iconView = adView.findViewById(
            ViewIds.ad_icon
        )
        (adView.headlineView as TextView).text = nativeAd.headline
        // A missing call to action is hidden but keeps its space, while a missing icon below is
        // removed from the layout with GONE.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }

    override fun onRelease() {
        nativeAd?.destroy()
    }

    /**
     * Empties the container, then detaches the ad view from any earlier parent, because a view
     * that has a parent cannot be added again. With no loaded ad, the container is simply left
     * empty.
     */
    fun showInContainer(mContainer: LinearLayout) {
        val ad = adView
        mContainer.removeAllViews()
        ad?.apply {
            if (parent != null) (parent as ViewGroup).removeView(this)
            mContainer.addView(this)
        }
    }

    object EmptyCallbackMedium : () -> Unit {
        override fun invoke() {
        }
    }

    class MediumNativeAdListener(
        private val onFailed: () -> Unit,
        private val owner: MediumNativeAdManager
    ) : AdListener() {
        override fun onAdClicked() {
            // Log the click event or other custom behavior.
            owner.clickedCallback()
            AdLogger.log("MyNativeAdNew native onAdClicked")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            AdLogger.log("MyNativeAdNew native onAdFailedToLoad loadAdError:${loadAdError.message}")
            onFailed()
        }

        override fun onAdLoaded() {
            // Without a container nothing is shown here, and the caller must call showInContainer
            // itself.
            owner.container?.let { owner.showInContainer(it) }
        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
            AdLogger.log("MyNativeAdNew native onAdOpened")
        }
    }
}
