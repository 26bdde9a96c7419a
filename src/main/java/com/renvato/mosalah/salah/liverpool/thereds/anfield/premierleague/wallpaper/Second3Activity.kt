/*
 * Shows the third and fourth onboarding steps while an interstitial loads, then hands off to
 * MainActivity. A six-second timer and the interstitial's onReady race to call onLoadingFinished,
 * which reveals the continue prompt; the first call cancels the timer. The first tap switches to
 * step four and, if loading is still pending, swaps the prompt for a spinner until
 * onLoadingFinished restores it. The second tap shows the interstitial and opens MainActivity from
 * its callback.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.analytics.EventTracker
import app.binding.ActivitySecond3Binding
import app.firebase.FirebaseHolder
import app.home.AdConfig
import com.admob.MultiInterstitialAd

class Second3Activity : AppCompatActivity() {
    private lateinit var binding: ActivitySecond3Binding
    private var interstitialAd: MultiInterstitialAd? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by onLoadingFinished; the first tap reads it to decide whether to show the spinner.
     */
    private var isLoadingFinished = false

    private fun onLoadingFinished() {
        Log.d("SecondActivityLog", "loadingFinished: ")
        // Can run twice, once from the timer and once from onReady; the repeat only reapplies the
        // same state.
        isLoadingFinished = true
        countDownTimer?.cancel()
        binding.progressBar.isVisible = false
        binding.textTabToContinue.isVisible = true
    }

    private fun openMainScreen() {

        // Forwards notif_menu_key, or -1 when absent, and finish() keeps this screen off the back
        // stack.
        val notifId = intent.getIntExtra("notif_menu_key", -1)
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("notif_menu_key", notifId)
        startActivity(mainIntent)
        finish()
    }

    /**
     * True until the first tap, which moves from step three to step four.
     */
    private var isFirstStep = true

    private fun showTutorialThree() {
        // isInvisible keeps the native ad's space reserved, so step four's reveal doesn't shift
        // the layout.
        binding.layoutNative.isInvisible = true
        EventTracker.get(FirebaseHolder.instance)
            .logEvent("salah_17__tutor_3_showed", null)
        binding.imageTutor.setImageResource(R.drawable.image_3)
        binding.textTitle.text = getString(R.string.tut_title_3)
        binding.textTutor.text = getString(R.string.tut_text_3_new)
    }

    private fun showTutorialFour() {
        binding.layoutNative.isVisible = true
        EventTracker.get(FirebaseHolder.instance)
            .logEvent("salah_17__tutor_4_showed", null)
        binding.imageTutor.setImageResource(R.drawable.image_4)
        binding.textTitle.text = getString(R.string.tut_title_4)
        binding.textTutor.text = getString(R.string.tut_text_4_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySecond3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Создаем таймер на 6 секунд
        countDownTimer = object : CountDownTimer(6000, 1000) { // 6000 ms = 6 секунд, интервал 1000 ms (1 сек)
            override fun onTick(millisUntilFinished: Long) {
                // Вызывается каждую секунду
                Log.d("SecondActivityLog", "onTick: millisUntilFinished:$millisUntilFinished")
            }

            override fun onFinish() {
                // Вызывается по истечении 6 секунд
                Log.d("SecondActivityLog", "onFinish: ")
                onLoadingFinished()
            }
        }
        countDownTimer?.start()

        // Загружаем нативную рекламу и interstitialAd
        val nativeAd = MyApp
            .loadNativeAd(
                this@Second3Activity,
                binding.layoutNative
            )
        // loadNativeAd may return null, in which case nothing is shown in the container.
        nativeAd?.showInContainer(binding.layoutNative)
        interstitialAd = MultiInterstitialAd(
            activity = this@Second3Activity,
            enabled = AdConfig.isStartIntersEnabled(),
            intersMaxId = AdConfig.interstitialMaxId,
            intersMediumId = AdConfig.interstitialMediumId,
            intersDefaultId = AdConfig.interstitialDefaultId
        )
            .setListener(
                object : MultiInterstitialAd.Listener {
                    override fun onReady() {
                        Log.d("SecondActivityLog", "onCreate: intersAd?.loadIntersAd")
                        onLoadingFinished()
                    }
                }
            ).start()

        showTutorialThree()

        binding.textTabToContinue.setOnClickListener {
            if (isFirstStep) {
                isFirstStep = false
                showTutorialFour()

                // The prompt stays hidden until onLoadingFinished reveals it, so the second tap
                // cannot come before loading ends.
                if (!isLoadingFinished) {
                    binding.progressBar.isVisible = true
                    binding.textTabToContinue.isVisible = false
                }

            } else {
                // When interstitialAd is null the main screen opens directly; otherwise
                // openMainScreen runs from the ad's completion callback.
                interstitialAd?.let {
                    it.showInterstitial {
                        openMainScreen()
                    }
                } ?: run {
                    openMainScreen()
                }
            }
        }
    }
}
