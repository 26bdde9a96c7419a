/*
 * Robolectric tests cover the launch flow and the ad, consent, remote-config and preference code
 * it uses. The flow tests start FirstActivity, move the main looper clock forward, and build each
 * next activity from the intent the previous one started, through start(). The ad tests place
 * subclasses of the SDK's InterstitialAd and AppOpenAd in the managers' private fields by
 * reflection. Those subclasses' show() at once dismisses or fails through the stored callback, so
 * the tests can check that a shown ad is spent and that the completion callbacks still run.
 * startLikeTheSystem runs before each test, so the initialization provider has run and
 * notification permission is granted.
 */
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
import com.admob.AppOpenAdManager
import com.admob.ConsentManager
import com.admob.MultiInterstitialAd
import com.admob.MultipleAppOpenAdManager
import com.admob.MultipleInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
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
    /**
     * Read through a getter, so each use asks RuntimeEnvironment for the application again.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startLikeTheSystem() {
        Robolectric.setupContentProvider(InitializationProvider::class.java) // the manifest's, as the system creates it
        // Granting the permission up front keeps the flow from stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Moves the looper clock forward by millis and runs whatever falls due, so timers such as the
     * splash's 8 s timeout fire only through this.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The !! fails the test at once when no activity was started.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity!!

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        // Every screen in the flow must pass the notif_menu_key value of 3 on from the splash's
        // intent.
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

        // The first tutorial screen's tap starts Second2Activity.
        start(SecondActivity::class.java, next()).tap()
        val second2 = start(Second2Activity::class.java, next())
        assertEquals(app.getString(R.string.tut_title_2), second2.findViewById<android.widget.TextView>(R.id.text_title).text)
        second2.tap()
        val second3 = start(Second3Activity::class.java, next())
        assertEquals(app.getString(R.string.tut_title_3), second3.findViewById<android.widget.TextView>(R.id.text_title).text)
        // Second3Activity shows both step 3 and step 4: its first tap changes the title to
        // tut_title_4 instead of starting an activity.
        second3.tap()
        assertEquals(app.getString(R.string.tut_title_4), second3.findViewById<android.widget.TextView>(R.id.text_title).text)
        idle(100)
        // The tap on step 4 starts MainActivity.
        second3.tap()

        val main = start(MainActivity::class.java, next())
        val grid = main.findViewById<RecyclerView>(R.id.recycler_home)
        // The home grid holds seven cells.
        assertEquals(7, grid.adapter!!.itemCount)
    }

    @Test
    fun splashFallsBackToTheTutorialAfterEightSecondsWithoutAdEvents() {
        (app as MyApp).adManager = null
        Robolectric.buildActivity(FirstActivity::class.java, Intent().putExtra("notif_menu_key", 3)).setup()
        // At 7900 ms, just before the 8 s timeout, nothing has started yet.
        idle(7900)
        assertNull(shadowOf(app).nextStartedActivity)
        // At 8100 ms in total the timeout has passed, so the tutorial must have started.
        idle(200)
        start(SecondActivity::class.java, next())
    }

    @Test
    fun backOnTheSplashOpensNoNextScreen() {
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup()
        splash.get().onBackPressedDispatcher.onBackPressed()
        // The splash is taken through destroy before its timeout, and then the timeout must start
        // no activity.
        splash.pause().stop().destroy()
        idle(8100)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aConsentFormThatFailsToLoadStillLetsTheAppContinue() {
        // A bare Activity is enough as a host, because only the consent form load is exercised.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var continued = false
        // The stand-in's form load fails, as a real one does offline.
        ConsentManager::class.java.getDeclaredMethod("loadConsentForm", Activity::class.java, Function0::class.java)
            .apply { isAccessible = true }.invoke(ConsentManager, activity, { continued = true })
        // The continuation must already have run by the time the call returns.
        assertTrue(continued)
    }

    /** What the SDK does with a loaded ad on show: it is dismissed after showing, or fails to show. */
    private fun play(callback: FullScreenContentCallback, fails: Boolean) =
        if (fails) callback.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown."))
        else callback.onAdDismissedFullScreenContent()

    /**
     * Counts its show calls and plays the stored callback at once; the getter and setter let the
     * manager attach its own callback before showing.
     */
    private inner class Inters(val fails: Boolean = false) : InterstitialAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        // The !! means showing before the manager has set a callback throws.
        override fun show(activity: Activity) { shows++; play(callback!!, fails) }
    }

    /**
     * getDeclaredField looks only at the owner's own class, not at its superclasses.
     */
    private fun setField(owner: Any, name: String, value: Any) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)

    @Test
    fun aShownInterstitialIsSpentAndOneThatFailsToShowStillContinues() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = 0
        val tutorial = MultiInterstitialAd(activity, false, "max", "medium", "default")
        val ad = Inters()
        setField(tutorial, "ad", ad) // as its load callback does
        // The first call shows the ad; the second finds it spent. Both completions run, which
        // gives finished = 2 and shows = 1.
        repeat(2) { tutorial.showInterstitial { finished++ } }
        setField(tutorial, "ad", Inters(fails = true))
        // A failing ad still runs the completion, so finished reaches 3.
        tutorial.showInterstitial { finished++ }
        assertEquals(1, ad.shows)
        assertEquals(3, finished)

        val host = MultipleInterstitialAd(activity, false, "max", "medium", "default")
        val hostAd = Inters()
        // This class receives its ad through IntersLoadCallback.onAdLoaded, not through setField.
        MultipleInterstitialAd.IntersLoadCallback({}, host).onAdLoaded(hostAd)
        repeat(2) { host.showIntersAd(null) { finished++ } }
        MultipleInterstitialAd.IntersLoadCallback({}, host).onAdLoaded(Inters(fails = true))
        host.showIntersAd(null) { finished++ }
        assertEquals(1, hostAd.shows)
        // Three more completions with the same pattern, so the count is 6 and hostAd is shown only
        // once.
        assertEquals(6, finished)
    }

    /**
     * Every show fails, so the managers' failure path runs.
     */
    private inner class AppOpen : AppOpenAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity?) = play(callback!!, fails = true)
    }

    @Test
    fun anAppOpenAdThatFailsToShowIsDropped() {
        val manager = AppOpenAdManager(app, "unit")
        setField(manager, "appOpenAd", AppOpen()) // as its load callback does
        // Sets loadTime to now, like an ad that has just loaded.
        setField(manager, "loadTime", System.currentTimeMillis())
        manager.showAdIfAvailable()
        // After a failed show the ad must no longer count as available.
        assertFalse(manager.isAdAvailable())

        val multiple = MultipleAppOpenAdManager(app, true, "max", "medium", "default")
        setField(multiple, "appOpenAd", AppOpen())
        setField(multiple, "loadTime", System.currentTimeMillis())
        multiple.showAdIfAvailable()
        assertFalse(multiple.isAdAvailable())
    }

    @Test
    fun appOpenReportsOneFailureOnlyAfterEveryUnitFailed() {
        val events = mutableListOf<String>()
        // Uses the manager that the app created at startup.
        val manager = (app as MyApp).adManager!!
        manager.setListener(object : MultipleAppOpenAdManager.AdStateListener {
            override fun onAdShow() { events += "show" }
            override fun onAdLoad() { events += "load" }
            override fun onAdFail() { events += "fail" }
        })
        manager.loadMaxAd()
        idle(100)
        // Only a single fail event, with no load or show events, reaches the listener within 100
        // ms.
        assertEquals(listOf("fail"), events)
        assertFalse(manager.isAdAvailable())
    }

    @Test
    fun adConfigReadsTheRemoteConfigDefaults() {
        // Sets up remote config with AdConfig.defaults, so each AdConfig value checked below comes
        // from those defaults.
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
        /**
         * A nullable Int stored under the key "count" through intPref.
         */
        var count: Int? by intPref("count")
    }

    @Test
    fun preferenceDelegatesKeepDefaultsUntilWrittenAndForgetOnNull() {
        // Before anything is written, list notifications are on and the first daily time is 0.
        assertTrue(NotificationPrefs(app).isListNotificationEnabled())
        assertEquals(0L, NotificationPrefs(app).getFirstDailyNotificationTime())
        NotificationPrefs(app).setListNotificationEnabled(false)
        NotificationPrefs(app).setFirstDailyNotificationTime(42L)
        // New NotificationPrefs instances read what earlier instances wrote.
        assertFalse(NotificationPrefs(app).isListNotificationEnabled())
        assertEquals(42L, NotificationPrefs(app).getFirstDailyNotificationTime())

        val prefs = CounterPrefs(app)
        assertNull(prefs.count)
        // A stored 0 must read back as 0, not as null.
        prefs.count = 0
        assertEquals(0, CounterPrefs(app).count)
        prefs.count = null
        assertNull(CounterPrefs(app).count)
        // Assigning null removes the key, rather than storing a value under it.
        assertFalse((prefs as PreferenceHolder).preferences.contains("count"))
    }
}
