/*
 * Sets up the home grid, a back-press exit dialog, the list notification and the first-run daily
 * notifications. On a fresh start it also asks for a rating and opens any category a notification
 * asked for. Each tapped category goes through openCategory, which launches that feature with the
 * content_key string, ComposedValue's key and the shared HostAdsConfigure. Notification items
 * reach FirstActivity carrying a HomeCategory ordinal under notif_menu_key, which is the same
 * extra onCreate reads here.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityMainBinding
import app.home.AdConfig
import app.home.ComposedValue
import app.home.HomeAdapter
import app.home.HomeCategory
import app.notification.ListNotification
import app.notification.ListNotificationModel
import app.notification.NotificationPrefs
import app.resources3.ExitDialog
import app.resources3.InAppReviewHelper
import app.resources3.RateDialog
import com.landeza.GifMainActivity
import com.lantavel.KeyboardMainActivity
import com.prisanex.WallpaperMainActivity
import com.talvador.activity.CallMainActivity
import com.video.VideoMainActivity
import com.zenvafen.ChargeMainActivity
import com.utils.remote.DailyNotificationReceiver
import notificationres.NotificationIcons

/**
 * The home grid: each category opens its feature with the content key, the server's key and the
 * host's ads.
 */
class MainActivity : AppCompatActivity(), ExitDialog.OnExitListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * One shared ads instance, handed to the exit dialog and to every feature launch.
     */
    private val ads = HostAdsConfigure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Two columns. HomeAdapter reports the tapped HomeCategory to openCategory.
        binding.recyclerHome.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerHome.adapter = HomeAdapter { openCategory(it) }

        // Back always opens the exit dialog instead of finishing. onExit, the dialog's listener,
        // then finishes this activity and those below it in the task.
        onBackPressedDispatcher.addCallback(this) {
            ExitDialog.show(this@MainActivity, ads, this@MainActivity)
        }
        setupListNotification()
        scheduleDailyNotifications()
        // Runs only on a fresh start. After a rotation or process restore savedInstanceState is
        // non-null, so the rating prompt and the notification's category are not repeated. A
        // missing extra gives -1, which getOrNull turns into null, so nothing opens.
        if (savedInstanceState == null) {
            askForRating()
            // A launch from a list notification item opens that item's category.
            HomeCategory.values().getOrNull(intent.getIntExtra("notif_menu_key", -1))
                ?.let { openCategory(it) }
        }
    }

    override fun onExit() {
        finishAffinity()
    }

    /** Each home screen start counts; every AdConfig.rateFreq-th one asks for a rating. */
    private fun askForRating() {
        // AdConfig.isRateInApp chooses the in-app review helper over the app's own RateDialog.
        // Both paths take the same rateFreq.
        if (AdConfig.isRateInApp) {
            InAppReviewHelper.initInAppReview(this)
            InAppReviewHelper.askInAppReview(this, AdConfig.rateFreq)
        } else {
            RateDialog(this).showIfIntervalReached(AdConfig.rateFreq)
        }
    }

    /** The list notification's items: six categories, each opening the app at itself. */
    private fun setupListNotification() {
        // STICKERS has no item here, so the notification offers six categories.
        val items = listOf(
            HomeCategory.WALLPAPER, HomeCategory.KEYBOARD, HomeCategory.CALL_SCREEN,
            HomeCategory.CHARGING, HomeCategory.GIFS, HomeCategory.VIDEO
        ).map {
            // Each item's Intent targets FirstActivity, with the category's ordinal as
            // notif_menu_key. onCreate maps that ordinal back through HomeCategory.values(), so
            // reordering the enum changes which screen an already posted notification opens.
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
        // The flag is stored only after the receiver call returns, so if that call throws, the
        // next start tries again.
        if (prefs.isDailyNotificationConfigured()) return
        // Calls the receiver directly with a boot Intent, so it schedules the notifications just
        // as it would after a reboot.
        DailyNotificationReceiver().onReceive(applicationContext, Intent(Intent.ACTION_BOOT_COMPLETED))
        prefs.setDailyNotificationConfigured(true)
    }

    private fun openCategory(category: HomeCategory) {
        // The content key goes to every feature except the GIF screens, which take tab titles and
        // queries instead.
        val key = getString(R.string.content_key)
        val apiKey = ComposedValue.getValue()
        when (category) {
            HomeCategory.WALLPAPER -> WallpaperMainActivity.start(this, key, apiKey, ads)
            HomeCategory.KEYBOARD -> KeyboardMainActivity.start(this, key, apiKey, null, ads)
            HomeCategory.CALL_SCREEN -> CallMainActivity.start(this, key, apiKey, ads)
            HomeCategory.CHARGING -> ChargeMainActivity.start(this, key, apiKey, ads)
            // GIFS and STICKERS open the same activity with different title and query arrays. The
            // boolean is true for GIFS and false for STICKERS.
            HomeCategory.GIFS -> GifMainActivity.start(
                this, apiKey, resources.getStringArray(R.array.gif_tab_titles),
                resources.getStringArray(R.array.gif_tab_queries), true, ads
            )
            HomeCategory.STICKERS -> GifMainActivity.start(
                this, apiKey, resources.getStringArray(R.array.sticker_tab_titles),
                resources.getStringArray(R.array.sticker_tab_queries), false, ads
            )
            HomeCategory.VIDEO -> VideoMainActivity.launch(this, key, apiKey, ads)
        }
    }
}
