package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityMainBinding
import app.home.AdConfig
import app.home.HomeAdapter
import app.home.HomeCategory
import app.notification.ListNotification
import app.notification.ListNotificationModel
import app.notification.NotificationPrefs
import app.resources3.ExitDialog
import app.resources3.InAppReviewHelper
import app.resources3.RateDialog
import com.utils.remote.DailyNotificationReceiver
import notificationres.NotificationIcons

/**
 * The home grid: each category opens its feature with the content key, the server's key and the
 * host's ads.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val ads = HostAdsConfigure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerHome.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerHome.adapter = HomeAdapter { openCategory(it) }

        onBackPressedDispatcher.addCallback(this) {
            ExitDialog.show(this@MainActivity, ads, object : ExitDialog.OnExitListener {
                override fun onExit() {
                    finishAffinity()
                }
            })
        }
        setupListNotification()
        scheduleDailyNotifications()
        if (savedInstanceState == null) {
            askForRating()
            // A launch from a list notification item opens that item's category.
            HomeCategory.values().getOrNull(intent.getIntExtra("notif_menu_key", -1))
                ?.let { openCategory(it) }
        }
    }

    /** Each home screen start counts; every AdConfig.rateFreq-th one asks for a rating. */
    private fun askForRating() {
        if (AdConfig.isRateInApp) {
            InAppReviewHelper.initInAppReview(this)
            InAppReviewHelper.askInAppReview(this, AdConfig.rateFreq)
        } else {
            RateDialog(this).showIfIntervalReached(AdConfig.rateFreq)
        }
    }

    /** The list notification's items: six categories, each opening the app at itself. */
    private fun setupListNotification() {
        val items = listOf(
            HomeCategory.WALLPAPER, HomeCategory.KEYBOARD, HomeCategory.CALL_SCREEN,
            HomeCategory.CHARGING, HomeCategory.GIFS, HomeCategory.VIDEO
        ).map {
            ListNotificationModel(
                getString(it.titleRes), it.iconRes,
                Intent(this, FirstActivity::class.java).putExtra("notif_menu_key", it.ordinal)
            )
        }
        // show() posts only while NotificationPrefs says the list notification is enabled.
        ListNotification.ListNotificationBuilder(this)
            .configure(NotificationIcons.smallIcon, items.toMutableList(), null, null)
            .show()
    }

    /** The first time, the 30 daily notifications a boot would schedule, without waiting for one. */
    private fun scheduleDailyNotifications() {
        val prefs = NotificationPrefs(this)
        if (prefs.isDailyNotificationConfigured()) return
        DailyNotificationReceiver().onReceive(applicationContext, Intent(Intent.ACTION_BOOT_COMPLETED))
        prefs.setDailyNotificationConfigured(true)
    }

    private fun openCategory(category: HomeCategory) {
        when (category) {
            else -> Unit
        }
    }
}
