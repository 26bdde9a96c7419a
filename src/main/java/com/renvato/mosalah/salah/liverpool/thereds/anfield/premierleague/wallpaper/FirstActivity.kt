/*
 * Splash screen that waits for ad SDK setup, then races an 8-second timer against app-open ad
 * events to decide when to open SecondActivity. onCreate logs a start event and calls
 * AdInitializer, whose callback runs the ad flow. The flow registers permission and
 * notification-click analytics, builds the forward intent, starts the timer and attaches a
 * listener to the application's ad manager. Timer expiry or ad failure each detach the listener,
 * launch the next screen and finish; a shown or loaded ad only stops the timer.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.firebase.FirebaseHolder
import app.notification.ListNotification
import app.permissions.PermissionHelper
import com.admob.AdInitializer
import com.admob.MultipleAppOpenAdManager

class FirstActivity : AppCompatActivity() {

    /**
     * Created only once the ad flow starts, so onDestroy must check isInitialized before
     * cancelling it.
     */
    private lateinit var timer: CountDownTimer

    private fun startAdFlow() {
        setupListeners()
        // Defaults to -1 when the launch intent carries no key; it is passed on unchanged to
        // SecondActivity.
        val notifMenuKey = intent.getIntExtra("notif_menu_key", -1)
        val nextIntent = Intent(this, SecondActivity::class.java).apply {
            putExtra("notif_menu_key", notifMenuKey)
        }

        // Moves on to the next screen if no ad event arrives within 8 seconds
         timer = object : CountDownTimer(
            8000L,
            500L
        ) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                (application as MyApp).adManager?.removeListener()
                Log.d("MultipleAppOpenLog2", "onCreate: timer finished")
                startActivity(nextIntent)
                finish()
            }
        }

        timer.start()
        (application as MyApp).adManager?.setListener(object :
            MultipleAppOpenAdManager.AdStateListener {
            // Only the timer is stopped here; nothing in this listener opens the next screen after
            // a shown ad.
            override fun onAdShow() {
                Log.d("MultipleAppOpenLog2", "onCreate cancelTimer: triggered")
                timer.cancel()
            }

            // Cancelling first keeps the timer from navigating while the loaded ad is being shown.
            override fun onAdLoad() {
                Log.d("MultipleAppOpenLog2", "onCreate onAdLoadingFinished: triggered")
                timer.cancel()
                (application as MyApp).adManager?.showAdIfAvailable()
            }

            // Same exit as the timer's onFinish: the listener is detached before the next screen
            // starts.
            override fun onAdFail() {
                Log.d("MultipleAppOpenLog2", "onCreate onAdShownFinished: triggered")
                timer.cancel()
                (application as MyApp).adManager?.removeListener()
                startActivity(nextIntent)
                finish()
            }
        })
    }

    private fun setupListeners() {
        // The daily-notification event is logged only when the permission callback reports it as
        // granted.
        PermissionHelper.requestPermission(this) { granted ->
            if (granted) {
                EventTracker.get(FirebaseHolder.instance)
                    .logEvent("salah_17__daily_notif_clicked", null)
            }
        }

        ListNotification.handleClickIntent(this, object : ListNotification.OnStaticNotifClickListener {
            override fun onNotifClick() {
                EventTracker.get(FirebaseHolder.instance)
                    .logEvent("salah_17__notif_clicked", null)
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        EventTracker.get(FirebaseHolder.instance)
            .logEvent("salah_17__first_page_started", null)
        AdInitializer.initialize(this) {
            // Left with Back before consent was gathered: no flow for a closed screen.
            if (!isDestroyed) startAdFlow()
        }
    }

    // Leaving the splash before the ad flow ends stops its timer and listener, so neither opens
    // the next screen.
    override fun onDestroy() {
        super.onDestroy()
        if (::timer.isInitialized) timer.cancel()
        (application as MyApp).adManager?.removeListener()
    }
}
