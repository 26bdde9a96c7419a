/*
 * Drives the video feature from the home screen's VIDEO tile. The list is filled from the served
 * content, a tap stores a favourite in FavDatabase and navigates to the player, and the player
 * page's callbacks are simulated through its JavaScript bridge. Background loading is awaited by
 * polling: waitUntil sleeps briefly and advances the main looper between checks. All the tests
 * build on openVideoTile, and the player tests also go through openPlayer.
 */
package com.video

import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeCategory
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import com.video.room.FavDatabase
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testsupport.TestContent

/** The video feature from the home screen's VIDEO tile, over src/test/resources/content/video.json. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class VideoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestContent.start()
        // The database instance outlives a test in the same sandbox: each test starts as a new user.
        thread { FavDatabase.getDatabase(app).clearAllTables() }.join()
    }

    @Test
    fun tileListsOnlyTheKeysVideos() {
        val list = waitForList(openVideoTile())
        // video.json also holds two videos of the key "other".
        assertEquals(listOf("Salah goal one", "Salah goal two", "Salah skills"), titles(list))
    }

    @Test
    fun reloadShowsTheServerListAgain() {
        val activity = openVideoTile()
        val list = waitForList(activity)
        list.scrollToPosition(2)
        shadowOf(activity).clickMenuItem(R.id.video_reload_item)
        idle()
        assertEquals(listOf("Salah goal one", "Salah goal two", "Salah skills"), titles(list))
    }

    @Test
    fun tapStoresTheFavouriteMarksItAndOpensThePlayer() {
        val activity = openVideoTile()
        // Row 1 is the second video, and its id must reach both the player route and the favourite
        // store.
        waitForList(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val nav = activity.findNavController(R.id.video_nav_host)
        waitUntil("player") { nav.currentDestination?.id == R.id.videoDetailFragment }
        assertEquals("aaaaaaaaaa2", nav.currentBackStackEntry!!.arguments!!.getString("videoId"))

        val favourites = FavDatabase.getDatabase(app).favDao().getAllVideos()
        // Room's LiveData runs its query only while observed, so an empty observer makes value
        // fill in.
        favourites.observeForever {}
        waitUntil("stored") { favourites.value?.map { it.videoId } == listOf("aaaaaaaaaa2") }

        // Going back to the list must show the favourite mark on the tapped row only.
        activity.onBackPressed()
        waitUntil("marked") { marks(waitForList(activity)) == listOf(false, true, false) }
    }

    @Test
    fun playerIsGivenTheVideoId() {
        val web = openPlayer()
        // sendReady plays the page reporting readiness. After that, the player must load the first
        // video's id, which appears in the last loaded URL as a loadVideo script call.
        bridge(web).sendReady()
        idle()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("loadVideo('aaaaaaaaaa1'"))
    }

    @Test
    fun playerErrorShowsTheMessageAndTheEndSendsVideoFinished() {
        val web = openPlayer()
        bridge(web).sendError("100") // video not found
        idle()
        assertEquals(app.getString(R.string.player_error), ShadowToast.getTextOfLatestToast())

        bridge(web).sendStateChange("ENDED")
        idle()
        // The analytics event is checked through its log line under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "event video_finished" })
    }

    /** Taps the home grid's VIDEO tile and starts the activity it asks for. */
    private fun openVideoTile(): VideoMainActivity {
        // The idle lets the home grid bind before its tile is looked up by position.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<RecyclerView>(R.id.recycler_home)
            .findViewHolderForAdapterPosition(HomeCategory.VIDEO.ordinal)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoMainActivity::class.java, intent).setup().get()
    }

    /** The player screen of the first video, reached by a tap; returns the player's web view. */
    private fun openPlayer(): WebViewYouTubePlayer {
        val activity = openVideoTile()
        waitForList(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val nav = activity.findNavController(R.id.video_nav_host)
        waitUntil("player") { nav.currentDestination?.id == R.id.videoDetailFragment }
        // The extra idle after navigation lets the player view attach its web view before find
        // searches for it.
        idle()
        return find(activity.findViewById(R.id.youtube_player_view))!!
    }

    /** What the player's page calls back through (its JavaScript interface); nothing plays here. */
    private fun bridge(web: WebViewYouTubePlayer) =
        shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as? YouTubePlayerBridge ?: YouTubePlayerBridge(web)

    /**
     * Searches the view tree depth first and returns the first WebViewYouTubePlayer it meets, or
     * null when the subtree holds none. A matching view is returned without searching its
     * children.
     */
    private fun find(view: View): WebViewYouTubePlayer? = when (view) {
        is WebViewYouTubePlayer -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Waits for at least one attached row, then looks the view up again, because it may be missing
     * during the first checks.
     */
    private fun waitForList(activity: VideoMainActivity): RecyclerView {
        waitUntil("list") { activity.findViewById<RecyclerView>(R.id.video_recycler)?.let { it.childCount > 0 } == true }
        return activity.findViewById(R.id.video_recycler)
    }

    /**
     * Every position must have a bound view holder. A row that is not laid out makes
     * findViewHolderForAdapterPosition return null, and the !! then fails the test.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.video_title).text.toString()
    }

    /**
     * Each Boolean tells whether that row's favourite icon is visible, in adapter order.
     */
    private fun marks(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.video_image_fav).visibility == View.VISIBLE
    }

    /**
     * Polls up to 500 times with a 20 ms sleep and a 20 ms looper idle between checks, which gives
     * up after about 10 s of wall time. Background threads progress during the sleep, and
     * main-thread work runs during the idle.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
        fail("timed out waiting for $what")
    }

    /**
     * Runs the main-looper tasks that fall due within the next 20 ms of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
