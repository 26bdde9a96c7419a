package com.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial through a fallback chain of max, then medium, then default IDs. onReady
 * fires once a load succeeds, once the default ID fails, or at once when disabled.
 */
class MultiInterstitialAd(
    private val activity: Activity,
    private val enabled: Boolean,
    private val intersMaxId: String,
    private val intersMediumId: String,
    private val intersDefaultId: String,
) : ActivityAdBase(activity) {

    companion object {
        private const val TAG = "MultipleTutorIntersAd"
        const val TEST_ADS_ID = "ca-app-pub-3940256099942544/1033173712"
    }

    interface Listener {
        fun onReady()
    }

    ///////////////////
    // Variables
    ///////////////////

    private var ad: InterstitialAd? = null
    private var loadFailed = false

    private var listener: Listener? = null

    ///////////////////
    // Configurations
    ///////////////////

    fun setListener(listener: Listener): MultiInterstitialAd {
        this.listener = listener
        return this
    }

    fun start(): MultiInterstitialAd {
        loadMaxAd()
        return this
    }

    ///////////////////
    // Inters Control
    ///////////////////

    fun showInterstitial(intersFinished: (() -> Unit)) {
        // Only a failure on the default ID sets this. The caller's callback still runs so the flow
        // never waits on an ad.
        if (loadFailed) {
            Log.d(TAG, "multipestartinters showIntersAd: showIntersAd isIntersLoadFailed:$loadFailed ->> return")
            intersFinished.invoke()
            return
        }
        // With no ad (still loading, disabled or already shown), the elvis branch finishes at once
        // instead of waiting.
        ad?.apply {
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "multipestartinters onAdDismissedFullScreenContent: Inters ad is dismissed.")
                        // A shown ad is spent, so a later call finishes at once.
                        ad = null
                        intersFinished.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "multipestartinters onAdFailedToShowFullScreenContent: ${adError.message}")
                        ad = null
                        intersFinished.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "multipestartinters onAdShowedFullScreenContent: Inters ad showed fullscreen content.")
                    }
                }
            show(activity)
        }
            ?: run {
                intersFinished.invoke()
            }
    }

    ///////////////////
    // Inter
    ///////////////////

    private fun loadAd(
        adId: String,
        onFinished: (() -> Unit),
    ) {
        // Debuggable builds always request the test unit. The fallback check below compares adId,
        // not id, so the chain still advances.
        val id = if (isDebuggable()) TEST_ADS_ID else adId
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "multipestartinters onAdLoaded: loadIntersAd onAdLoaded")
                    ad = interstitialAd
                    listener?.onReady()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val message = "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                    Log.d(TAG, "multipestartinters onAdFailedToLoad: loadIntersAd $message")
                    // Failures on the max or medium ID move to the next tier through onFinished.
                    // If another ID equals the default one, its failure ends the chain here.
                    if (adId == intersDefaultId) {
                        loadFailed = true
                        listener?.onReady()
                    } else {
                        onFinished.invoke()
                    }
                }
            },
        )
    }

    private fun loadDefaultAd() {
        // The default tier's failure is handled by the loadFailed branch, so this callback never
        // runs.
        loadAd(intersDefaultId) { }
    }

    private fun loadMaxAd() {
        // This calls onReady synchronously inside start(), so setListener must come before
        // start().
        if (!enabled) {
            listener?.onReady()
            Log.d(TAG, "MultipleStartIntersAd isEnabled:$enabled")
            return
        }
        loadAd(intersMaxId) {
            loadMediumAd()
        }
    }

    private fun loadMediumAd() {
        loadAd(intersMediumId) {
            loadDefaultAd()
        }
    }

    override fun onRelease() {
        ad = null
        super.onRelease()
    }
}
