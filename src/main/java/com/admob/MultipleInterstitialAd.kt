/*
 * Keeps at most one loaded interstitial, fetched through a max, medium, default fallback that
 * starts in the constructor and restarts after each show. IntersLoadCallback stores the ad or runs
 * onFailed, which moves to the next unit. If the default unit also fails, intersLoadFailed is set.
 * showIntersAd shows only on every frequency-th request and showIntersAdNow skips that check. Both
 * call intersFinished on each path, after dismissal or a failed show when an ad is shown.
 */
package com.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MultipleInterstitialAd(
    private val activity: Activity,
    private val isEnabled: Boolean,
    private val intersIdMax: String,
    private val intersIdMedium: String,
    private val intersIdDefault: String
) :
    ActivityAdBase(activity) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Set only when all three units fail; the next show call clears it and restarts the chain
     * instead of showing.
     */
    private var intersLoadFailed = false
    /**
     * Counts show requests for the frequency check. It starts at 1, so with frequency 3 the first
     * request makes it 2 and shows nothing, and the second makes it 3 and may show.
     */
    private var intersCount = 1

    init {
        loadMaxInters()
    }

    private fun loadInters(adId: String, onFailed: () -> Unit) {

        val adRequest = AdRequest.Builder().build()

        // Debuggable builds always request the fixed unit below instead of adId.
        val adUnitId = if (isDebuggable()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            adId
        }

        InterstitialAd.load(activity, adUnitId, adRequest, IntersLoadCallback(onFailed, this))
    }

    private fun loadDefaultInters() {
        loadInters(intersIdDefault) {
            // End of the chain: the flag lets the next show call retry from the max unit.
            intersLoadFailed = true
        }
    }

    private fun loadMaxInters() {
        AdLogger.log("MultipleIntersAd isEnabled:$isEnabled")
        // When disabled, no load starts, so show calls find no ad and just call intersFinished.
        if (!isEnabled) return
        loadInters(adId = intersIdMax) {
            loadMediumInters()
        }
    }

    private fun loadMediumInters() {
        loadInters(intersIdMedium) {
            loadDefaultInters()
        }
    }

    override fun onRelease() {
        interstitialAd = null
        super.onRelease()
    }

    fun showIntersAd(frequency: Int?, intersFinished: () -> Unit) {
        if (frequency != null) {
            intersCount++
            AdLogger.log("showIntersAd current intersCount:$intersCount")
            // Checked before the modulo so a zero frequency cannot divide by zero; zero means
            // never show.
            if (frequency == 0) {
                AdLogger.log("showIntersAd frequency == 0")
                intersFinished(); return
            }
            // A request whose count is not a multiple of frequency ends without an ad.
            if (intersCount % frequency != 0) {
                AdLogger.log("showIntersAd intersCount is divisible by 2 ->> return")
                intersFinished(); return
            }
        }

        // Nothing is shown on this call; the new chain only serves later requests.
        if (intersLoadFailed) {
            AdLogger.log("showIntersAd isIntersLoadFailed:$intersLoadFailed ->> return")
            intersLoadFailed = false
            loadMaxInters()
            intersFinished()
            return
        }
        if (interstitialAd != null) {
            interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogger.log("Inters ad is dismissed.")
                    // The shown ad is spent; reloads from the max unit once the ad closes. The
                    // caller resumes only after dismissal.
                    interstitialAd = null
                    loadMaxInters()
                    intersFinished()
                }

                // A failed show is handled like a dismissal, so the caller still continues.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdLogger.log("Inters ad failed to show: ${adError.message}")
                    interstitialAd = null
                    loadMaxInters()
                    intersFinished()
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogger.log("Inters ad showed fullscreen content.")
                }
            }
            interstitialAd!!.show(activity)
        } else {
            // Undoes the increment, so the next request retries the same count. At count 3 with
            // frequency 3 and no ad ready, it drops back to 2, and the next call reaches 3 again.
            intersCount--
            intersFinished.invoke()
        }
    }

    /**
     * Same flow as showIntersAd without the frequency check, and it leaves intersCount unchanged.
     */
    fun showIntersAdNow(intersFinished: () -> Unit) {
        if (intersLoadFailed) {
            AdLogger.log("showIntersAd isIntersLoadFailed:$intersLoadFailed ->> return")
            intersLoadFailed = false
            loadMaxInters()
            intersFinished()
            return
        }
        if (interstitialAd != null) {
            interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdLogger.log("Inters ad is dismissed.")
                    interstitialAd = null
                    loadMaxInters()
                    intersFinished()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdLogger.log("Inters ad failed to show: ${adError.message}")
                    interstitialAd = null
                    loadMaxInters()
                    intersFinished()
                }

                override fun onAdShowedFullScreenContent() {
                    AdLogger.log("Inters ad showed fullscreen content.")
                }
            }
            interstitialAd!!.show(activity)
        } else {
            intersFinished.invoke()
        }
    }

    class IntersLoadCallback(
        private val onFailed: () -> Unit,
        private val owner: MultipleInterstitialAd
    ) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            AdLogger.log("loadIntersAd onAdLoaded")
            // Replaces any earlier ad. Set back to null when the ad is dismissed, fails to show or
            // is released.
            owner.interstitialAd = interstitialAd
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            val error = "domain: ${adError.domain}, code: ${adError.code}, " +
                    "message: ${adError.message}"
            AdLogger.log("loadIntersAd $error")
            // Each failed load hands control to the next unit through onFailed.
            onFailed()
        }
    }
}
