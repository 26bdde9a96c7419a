/*
 * Robolectric tests drive the wallpaper screens end to end against the local content server that
 * setUp starts. Each test opens the home grid's wallpaper tile, waits for the four-item list, then
 * taps, swipes or clicks, and asserts on views, navigation, toasts, the WallpaperManager shadow or
 * started intents. setUp must run first, so that base holds the server URL and the favourites
 * database starts empty. Asynchronous work is waited on by polling: waitFor keeps calling idle,
 * which sleeps briefly for background threads and then drains the main looper, until its condition
 * holds or 30 s pass. Every helper finds views by id on the running WallpaperMainActivity, so it
 * sees whichever fragment is currently shown.
 */
package com.prisanex

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceStatus
import app.home.HomeCategory
import app.wallpaper.viewmodel.WallpaperClassicViewModel
import com.burhanrashid52.photoediting.EditImageActivity
import com.prisanex.model.WallpaperModel
import com.prisanex.room.classic.FavDatabase
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestContent
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R as HostR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperTest {
    /**
     * The Robolectric application, shared by the favourites database, the WallpaperManager shadow
     * and the queue of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp before every test; url() and the favourites test build their expected URLs from
     * it.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        // Starts the test content server and keeps its base URL for the expected image URLs.
        base = TestContent.start().baseUrl()
        // Clears the tables before each test, so favourites stored by an earlier test cannot turn
        // up as hearts here.
        onDb { clearAllTables() }
    }

    @Test
    fun imageThatFailsToLoadHidesTheActions() {
        // Position 3 is the fourth item, and url(4) maps it to missing.png, so its image never
        // loads.
        val activity = openWallpapers()
        tap(activity, 3)
        waitFor("spinner gone") { view(activity, R.id.progress_bar).visibility == View.GONE }
        // Once the spinner is gone, the action bar must stay hidden for the image that failed.
        assertEquals(View.GONE, view(activity, R.id.layout_func).visibility)
        // Moves to position 2, url(3), which loads, so the actions must appear again.
        click(activity, R.id.btn_previous)
        waitFor("actions shown") { view(activity, R.id.layout_func).visibility == View.VISIBLE }
    }

    @Test
    fun saveWritesThePictureAndStopsTheSpinner() {
        // The first item, url(1), is saved under the name 1.png.
        val activity = openWallpapers()
        tap(activity, 0)
        click(activity, R.id.download_button)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1.png")
        // The completion toast marks the end of the write, so the file is only read after it
        // appears.
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.download_complete) }
        // Arrays are turned into lists because assertEquals compares arrays by identity, and lists
        // by content.
        assertEquals(File("src/test/resources/content/files/wallpaper/1.png").readBytes().toList(), file.readBytes().toList())
        assertEquals(View.GONE, view(activity, R.id.progress_bar).visibility)
    }

    @Test
    fun tileOpensTheListFromTheServer() {
        val activity = openWallpapers()
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
        // All four items served by the content server are listed.
        assertEquals(4, list(activity).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun detailMovesThroughTheListWithinItsBounds() {
        val activity = openWallpapers()
        // Tapping position p shows url(p + 1), because url counts from 1; here position 2 shows
        // url(3).
        tap(activity, 2)
        // detail() is the nav host's last child fragment, here the detail fragment, and its
        // curUrlList argument holds every URL in the list.
        assertEquals(4, detail(activity).arguments!!.getStringArrayList("curUrlList")!!.size)
        assertEquals(url(3), shownUrl(activity))
        click(activity, R.id.btn_next)
        assertEquals(url(4), shownUrl(activity))
        click(activity, R.id.btn_next) // already the last one
        assertEquals(url(4), shownUrl(activity))
        // From url(4), three taps reach url(1), and the fourth tap stays there at the lower bound.
        repeat(4) { click(activity, R.id.btn_previous) }
        assertEquals(url(1), shownUrl(activity))
        // Going back reloads the list; the assertion after the next tap checks that the new detail
        // still gets exactly four URLs.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, 3) // back on the list, which loads again
        assertEquals(4, detail(activity).arguments!!.getStringArrayList("curUrlList")!!.size)
    }

    @Test
    fun swipesMoveThroughTheListButAVerticalDragDoesNot() {
        val activity = openWallpapers()
        // Position 1 shows url(2).
        tap(activity, 1)
        // A leftward horizontal drag moves forward, from url(2) to url(3).
        swipe(activity, -300f, 0f)
        assertEquals(url(3), shownUrl(activity))
        // A purely vertical drag must leave the image where it is.
        swipe(activity, 0f, 300f)
        assertEquals(url(3), shownUrl(activity))
        swipe(activity, 300f, 0f)
        assertEquals(url(2), shownUrl(activity))
    }

    @Test
    fun favouriteAddedOnTheListShowsOnFavouritesAndIsRemovedThere() {
        val activity = openWallpapers()
        // Marks position 1 straight on the list, without opening the detail.
        holder(activity, 1).findViewById<View>(R.id.text_favourite).performClick()
        waitFor("marked") { heart(activity, 1) == "♥" }
        shadowOf(activity).clickMenuItem(R.id.favouriteItem)
        // The favourites screen must list only the one marked item.
        waitFor("favourites") { nav(activity).currentDestination?.id == R.id.favouriteFragment && list(activity).adapter!!.itemCount == 1 }
        // Unmarking on the favourites screen removes the item there, which leaves the empty-state
        // text showing.
        holder(activity, 0).findViewById<View>(R.id.text_favourite).performClick()
        waitFor("removed") { list(activity).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, view(activity, R.id.text_no_fav).visibility)
    }

    @Test
    fun favouriteTappedAfterComingBackFromTheDetailRedrawsTheListOnce() {
        val activity = openWallpapers()
        // Before any tap, the nav host's last child is the list fragment, so this is the list's
        // view model; its result is kept to spot the reload after going back.
        val result = ViewModelProvider(detail(activity))[WallpaperClassicViewModel::class.java].getResult()
        val first = result.value
        tap(activity, 0)
        activity.onBackPressedDispatcher.onBackPressed()
        // The !== check waits for a new result object, because the old one already has SUCCESS
        // status.
        waitFor("list loaded again") { result.value !== first && result.value?.status == ResourceStatus.SUCCESS }
        var redraws = 0
        // The observer is registered only after the reload, so only the favourite tap is counted,
        // and it must cause exactly one onChanged.
        list(activity).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redraws++ }
        })
        holder(activity, 1).findViewById<View>(R.id.text_favourite).performClick()
        waitFor("marked") { heart(activity, 1) == "♥" }
        assertEquals(1, redraws)
    }

    @Test
    fun favouritesAreMarkedInTheListAndTheOthersAppended() {
        // Stores two favourites before the list opens: url(2), which the server also lists, and
        // old.png, which it does not.
        onDb {
            runBlocking {
                favDao().insertWallpaper(WallpaperModel("salah", url(2)))
                favDao().insertWallpaper(WallpaperModel("salah", base + "wallpaper/old.png"))
            }
        }
        val activity = openWallpapers()
        // Six entries: the four server items, one entry at index 4, then the favourite missing
        // from the server.
        waitFor("merged") { list(activity).adapter!!.itemCount == 6 }
        // url(2) sits at position 1 and is marked, while position 0 is not.
        assertEquals("♥", heart(activity, 1))
        assertEquals("♡", heart(activity, 0))
        val adapter = list(activity).adapter!!
        // Index 4 has view type 1 and spans three grid columns, so it stands apart from the image
        // cells.
        assertEquals(1, adapter.getItemViewType(4))
        assertEquals(3, (list(activity).layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(4))
        assertEquals("♥", heart(activity, 5))
    }

    @Test
    fun setAsWallpaperSetsTheChosenScreens() {
        val activity = openWallpapers()
        // The shadow records the bitmap set for each flag, which lets the test read back the lock
        // and home screens separately.
        val manager = shadowOf(WallpaperManager.getInstance(app))
        tap(activity, 0)
        // In the dialog, index 0 is home, 1 is lock and 2 is both.
        setWallpaper(activity, 1) // lock
        waitFor("lock set") { manager.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        // Choosing lock alone must leave the home screen unset.
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast())
        // After the wallpaper is set, the button's label is "Set" again.
        assertEquals("Set", (view(activity, R.id.set_wallpaper_button) as TextView).text.toString())
        click(activity, R.id.btn_next)
        setWallpaper(activity, 0) // home
        waitFor("home set") { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        // The lock screen keeps the first image while the home screen gets the second.
        assertEquals(BLUE, centre(manager.getBitmap(WallpaperManager.FLAG_LOCK)))
        assertEquals(GREEN, centre(manager.getBitmap(WallpaperManager.FLAG_SYSTEM)))
        click(activity, R.id.btn_next)
        setWallpaper(activity, 2) // both
        // Choosing both replaces the bitmap on both screens with the third image.
        waitFor("both set") { centre(manager.getBitmap(WallpaperManager.FLAG_LOCK)) == YELLOW }
        assertEquals(YELLOW, centre(manager.getBitmap(WallpaperManager.FLAG_SYSTEM)))
    }

    @Test
    fun shareOffersTheImageToOtherApps() {
        val activity = openWallpapers()
        tap(activity, 0)
        click(activity, R.id.share_button)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so also captures it on the poll that
        // finds it.
        waitFor("chooser") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }

    // --- helpers

    private fun url(n: Int) = base + "wallpaper/" + (if (n == 4) "missing" else "$n") + ".png"

    /**
     * Runs block on a new thread and joins it, so the database work finishes before the test goes
     * on but does not run on the main looper's thread.
     */
    private fun onDb(block: FavDatabase.() -> Unit) = thread { FavDatabase.getDatabase(app).block() }.join()

    /**
     * Starts the host MainActivity, clicks the grid cell at HomeCategory.WALLPAPER.ordinal, then
     * builds WallpaperMainActivity from the intent that click started.
     */
    private fun openWallpapers(): WallpaperMainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the grid lay out its cells, since findViewHolderForAdapterPosition returns null for
        // a position that is not laid out.
        idle()
        main.findViewById<RecyclerView>(HostR.id.recycler_home)
            .findViewHolderForAdapterPosition(HomeCategory.WALLPAPER.ordinal)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WallpaperMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the splash
        // At least four, because favourites can add entries after the server's four.
        waitFor("list") { (list(activity).adapter?.itemCount ?: 0) >= 4 }
        return activity
    }

    private fun nav(activity: WallpaperMainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * The current destination's fragment is the nav host's last child: the detail after tap, the
     * list before it.
     */
    private fun detail(activity: WallpaperMainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun view(activity: WallpaperMainActivity, id: Int): View = activity.findViewById(id)

    private fun list(activity: WallpaperMainActivity): RecyclerView = activity.findViewById(R.id.recycler_view)

    /**
     * Idles first so that pending layout has run; a position that is still not laid out makes the
     * !! throw.
     */
    private fun holder(activity: WallpaperMainActivity, position: Int): View {
        idle()
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun heart(activity: WallpaperMainActivity, position: Int) =
        holder(activity, position).findViewById<TextView>(R.id.text_favourite).text.toString()

    private fun tap(activity: WallpaperMainActivity, position: Int) {
        holder(activity, position).performClick()
        // Waits for both the destination and btn_next, so that clicks made right after can find
        // the detail's views.
        waitFor("detail") { nav(activity).currentDestination?.id == R.id.imageFragment && activity.findViewById<View>(R.id.btn_next) != null }
    }

    private fun click(activity: WallpaperMainActivity, id: Int) {
        view(activity, id).performClick()
        // Lets the handlers that the click posted run before the caller asserts.
        idle()
    }

    /** The URL the detail's actions work on, as Edit hands it to the editor. */
    private fun shownUrl(activity: WallpaperMainActivity): String? {
        // Edit starts EditImageActivity with the current URL in curUrl; reading the started intent
        // also removes it from the queue.
        click(activity, R.id.edit_button)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("curUrl")
    }

    private fun swipe(activity: WallpaperMainActivity, dx: Float, dy: Float) {
        val image = view(activity, R.id.image_view)
        val time = SystemClock.uptimeMillis()
        // Three events share one down time, 20 ms apart: down at (200, 300), then a move halfway,
        // then up at the full offset; with dx = −300, x runs 200, 50, −100.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            image.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, 200 + dx * i / 2, 300 + dy * i / 2, 0))
        }
        idle()
    }

    private fun setWallpaper(activity: WallpaperMainActivity, which: Int) {
        click(activity, R.id.set_wallpaper_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the dialog's list row at index which; the call sites use 0 for home, 1 for lock
        // and 2 for both.
        dialog.listView.performItemClick(null, which, which.toLong())
        idle()
    }

    /**
     * The colour of the middle pixel, or null when that screen has no bitmap.
     */
    private fun centre(bitmap: Bitmap?) = bitmap?.getPixel(bitmap.width / 2, bitmap.height / 2)

    private fun idle() {
        // The short sleep gives background threads time to post to the main looper before it is
        // drained.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Uses a wall-clock limit of 30 s; the condition is checked before any idle, so a
        // condition that already holds returns at once.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for: " + what }
            idle()
        }
    }

    /**
     * Expected centre colours of the images at positions 0, 1 and 2, in the order
     * setWallpaperSetsTheChosenScreens sets them.
     */
    private companion object {
        const val BLUE = 0xFF1565C0.toInt()
        const val GREEN = 0xFF2E7D32.toInt()
        const val YELLOW = 0xFFF9A825.toInt()
    }
}
