package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.home.AdConfig
import app.home.RemoteConfigHelper
import app.notification.NotificationPrefs
import com.admob.MultipleAppOpenAdManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceHolder
import prefs.PrefsBase
import prefs.intPref

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startLikeTheSystem() {
        Robolectric.setupContentProvider(InitializationProvider::class.java) // the manifest's, as the system creates it
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun next(): Intent = shadowOf(app).nextStartedActivity!!

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("notif_menu_key", -1))
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.tap() = findViewById<View>(R.id.text_tab_to_continue).performClick()

    @Test
    fun splashGoesThroughTheFourTutorialStepsToTheHomeGrid() {
        Robolectric.buildActivity(FirstActivity::class.java, Intent().putExtra("notif_menu_key", 3)).setup()
        // Every app-open unit answers "no fill" (or, when the process has already started in this
        // sandbox, no ad event comes and the 8 s timer moves on).
        idle(8100)

        start(SecondActivity::class.java, next()).tap()
        val second2 = start(Second2Activity::class.java, next())
        assertEquals(app.getString(R.string.tut_title_2), second2.findViewById<android.widget.TextView>(R.id.text_title).text)
        second2.tap()
        val second3 = start(Second3Activity::class.java, next())
        assertEquals(app.getString(R.string.tut_title_3), second3.findViewById<android.widget.TextView>(R.id.text_title).text)
        second3.tap()
        assertEquals(app.getString(R.string.tut_title_4), second3.findViewById<android.widget.TextView>(R.id.text_title).text)
        idle(100)
        second3.tap()

        val main = start(MainActivity::class.java, next())
        val grid = main.findViewById<RecyclerView>(R.id.recycler_home)
        assertEquals(7, grid.adapter!!.itemCount)
    }

    @Test
    fun splashFallsBackToTheTutorialAfterEightSecondsWithoutAdEvents() {
        (app as MyApp).adManager = null
        Robolectric.buildActivity(FirstActivity::class.java, Intent().putExtra("notif_menu_key", 3)).setup()
        idle(7900)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(200)
        start(SecondActivity::class.java, next())
    }

    @Test
    fun appOpenReportsOneFailureOnlyAfterEveryUnitFailed() {
        val events = mutableListOf<String>()
        val manager = (app as MyApp).adManager!!
        manager.setListener(object : MultipleAppOpenAdManager.AdStateListener {
            override fun onAdShow() { events += "show" }
            override fun onAdLoad() { events += "load" }
            override fun onAdFail() { events += "fail" }
        })
        manager.loadMaxAd()
        idle(100)
        assertEquals(listOf("fail"), events)
        assertFalse(manager.isAdAvailable3())
    }

    @Test
    fun adConfigReadsTheRemoteConfigDefaults() {
        RemoteConfigHelper.initialize(app, AdConfig.defaults)
        assertEquals(3, AdConfig.interstitialFreq)
        assertEquals(4, AdConfig.rateFreq)
        assertEquals("YOUR_INTERS_MAX_AD_UNIT_ID", AdConfig.interstitialMaxId)
        assertTrue(AdConfig.isAppOpenEnabled())
        assertTrue(AdConfig.isRateInApp)
        // A key with no default falls back to the empty, false and zero values.
        assertEquals("", RemoteConfigHelper.getString("salah_banner_id_missing"))
        assertFalse(RemoteConfigHelper.getBoolean("salah_missing"))
        assertEquals(0, RemoteConfigHelper.getInt("salah_missing"))
    }

    private class CounterPrefs(context: Context) : PrefsBase(context) {
        var count: Int? by intPref("count")
    }

    @Test
    fun preferenceDelegatesKeepDefaultsUntilWrittenAndForgetOnNull() {
        assertTrue(NotificationPrefs(app).isListNotificationEnabled())
        assertEquals(0L, NotificationPrefs(app).getFirstDailyNotificationTime())
        NotificationPrefs(app).setListNotificationEnabled(false)
        NotificationPrefs(app).setFirstDailyNotificationTime(42L)
        assertFalse(NotificationPrefs(app).isListNotificationEnabled())
        assertEquals(42L, NotificationPrefs(app).getFirstDailyNotificationTime())

        val prefs = CounterPrefs(app)
        assertNull(prefs.count)
        prefs.count = 0
        assertEquals(0, CounterPrefs(app).count)
        prefs.count = null
        assertNull(CounterPrefs(app).count)
        assertFalse((prefs as PreferenceHolder).preferences.contains("count"))
    }
}
