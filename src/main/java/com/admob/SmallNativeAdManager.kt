/*
 * Loads a native ad as soon as it is constructed, trying the max unit, then the medium unit, then
 * the default. Each step is started by loadNative with a listener whose failure callback starts
 * the next. loadNative also registers the inherited lifecycle callbacks, so the held ad is
 * destroyed in onRelease when the activity class is destroyed. The loaded ad is bound to a freshly
 * inflated view in populateAdView, kept in adView and placed into container by the listener.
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
 * Same fallback chain as the medium manager, but it inflates native_ad_small. It always shows in
 * container once loaded.
 */
class SmallNativeAdManager(
    private val activity: Activity,
    private val isEnabled: Boolean,
    private val nativeAdIdMax: String,
    private val nativeAdIdMedium: String,
    private val nativeAdIdDefault: String,
    private val container: LinearLayout,
    private val clickedCallback: () -> Unit
) : ActivityAdBase(activity) {

    private var nativeAd: NativeAd? = null
    private var adView: NativeAdView? = null

    init {
        loadMaxNative()
    }

    private fun loadNative(id: String, onFailed: () -> Unit) {
        // In debuggable builds the fixed unit id below replaces id, whichever step of the chain
        // this is.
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
                // Ads delivered after the activity is gone, or while it is being recreated, are
                // destroyed without being shown.
                ad.destroy()
                AdLogger.log("destroy native ad")
                return@forNativeAd
            }

            // Destroys the ad this one replaces, keeping a single live NativeAd.
            nativeAd?.destroy()
            nativeAd = ad
            val mAdView = activity.layoutInflater
                .inflate(
                    LayoutIds.native_ad_small,
                    null
                ) as NativeAdView
            populateAdView(ad, mAdView)
            adView = mAdView
        }

        // onFailed is what moves the chain on when this unit fails to load.
        val adLoader = adLoaderBuilder
            .withAdListener(SmallNativeAdListener(onFailed, this))
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadDefaultNative() {
        // EmptyCallbackSmall stops the chain; if all three units fail, container keeps what it
        // already had.
        loadNative(nativeAdIdDefault, EmptyCallbackSmall)
    }

    private fun loadMaxNative() {
        AdLogger.log("MultipleMyNativeSmallAd isEnabled:$isEnabled")
        // A disabled manager never loads, so container is never touched.
        if (!isEnabled) return
        loadNative(nativeAdIdMax) {
            loadMediumNative()
        }
    }

    private fun loadMediumNative() {
        loadNative(nativeAdIdMedium) {
            loadDefaultNative()
        }
    }

    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val headlineView = adView.findViewById<View>(ViewIds.ad_headline)
        adView.headlineView = headlineView
        (headlineView as TextView).text = nativeAd.headline
        // Set other ad assets.

        val callToActionView = adView.findViewById<View>(ViewIds.ad_call_to_action)
        adView.callToActionView = callToActionView
        // INVISIBLE keeps the button's space in the layout; the missing icon below uses GONE and
        // gives its space up.
        if (nativeAd.callToAction == null) {
            callToActionView?.visibility = View.INVISIBLE
        } else {
            callToActionView?.visibility = View.VISIBLE
            (callToActionView as TextView).text = nativeAd.callToAction
        }

        adView.iconView = adView.findViewById(ViewIds.ad_icon)
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Called once all asset views are set, so the ad is bound to the completed view.
        adView.setNativeAd(nativeAd)
    }

    override fun onRelease() {
        nativeAd?.destroy()
    }

    /**
     * Clears the target first, then removes the view from any earlier parent, because Android
     * refuses to add a view that already has one.
     */
    fun showInContainer(mContainer: LinearLayout) {
        val ad = adView
        mContainer.removeAllViews()
        ad?.apply {
            if (parent != null) (parent as ViewGroup).removeView(this)
            mContainer.addView(this)
        }
    }

    object EmptyCallbackSmall : () -> Unit {
        override fun invoke() {
        }
    }

    class SmallNativeAdListener(
        private val onFailed: () -> Unit,
        private val owner: SmallNativeAdManager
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
            // Unlike the medium manager, container is required here, so each successful load is
            // placed at once.
            owner.showInContainer(owner.container)
        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
            AdLogger.log("MyNativeAdNew native onAdOpened")
        }
    }
}
