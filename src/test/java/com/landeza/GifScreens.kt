/*
 * Holds the steps the GIF tests share, all driven on Robolectric's main looper. serve starts the
 * test content server, points the two search base URLs at it through system properties and empties
 * the favourites database. openTile and start bring up GifMainActivity, and the grid, adapter,
 * item and tab helpers reach into its views. waitFor polls a condition while letting main-thread
 * work run. Tests call serve in @Before, before any screen is opened.
 */
package com.landeza

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.home.HomeCategory
import app.resources.GifPagingAdapter
import app.resources.R
import com.landeza.room.FavDatabase
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.TestContent

/** Test steps shared by the GIF tests: the content server, the home tiles, waiting. */
object GifScreens {
    /** Serves the test content and points the GIF and sticker search at it; no favourites saved. */
    fun serve() {
        val base = TestContent.start().baseUrl()
        System.setProperty("gifs_base_url", base + "v1/gifs/")
        System.setProperty("stickers_base_url", base + "v1/stickers/")
        // clearAllTables runs on its own thread and is joined before serve returns, because Room
        // does not allow that call on the main thread.
        Thread { FavDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
    }

    /** Taps the home screen's tile and starts the activity it launches. */
    fun openTile(tile: HomeCategory): GifMainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.findViewById<RecyclerView>(com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R.id.recycler_home)
        // The tile's position is its enum ordinal. Scrolling first and then idling makes the row's
        // view holder exist before it is looked up.
        home.scrollToPosition(tile.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewHolderForAdapterPosition(tile.ordinal)!!.itemView.performClick()
        return start(shadowOf(main).nextStartedActivity)
    }

    fun start(intent: Intent): GifMainActivity = Robolectric.buildActivity(GifMainActivity::class.java, intent).setup().get()

    fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 400 tries 20 ms apart, about 8 seconds plus idling time, before it fails with the
        // name of what it waited for.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun grid(activity: GifMainActivity): RecyclerView = activity.findViewById(R.id.gif_list)

    fun adapter(activity: GifMainActivity) = grid(activity).adapter as GifPagingAdapter

    /**
     * Only loaded items are counted, so an empty list means the first page has not arrived yet.
     */
    fun titles(activity: GifMainActivity) = adapter(activity).snapshot().items.map { it.title }

    /** The view holder of the grid's item at position, scrolled into view. */
    fun item(activity: GifMainActivity, position: Int): RecyclerView.ViewHolder {
        grid(activity).scrollToPosition(position)
        waitFor("item $position") { grid(activity).findViewHolderForAdapterPosition(position) != null }
        return grid(activity).findViewHolderForAdapterPosition(position)!!
    }

    fun tapTab(activity: GifMainActivity, position: Int) {
        val tabs = activity.findViewById<RecyclerView>(R.id.tab_list)
        tabs.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tag_text).performClick()
    }

    /** The preview URLs saved as favourites. */
    fun savedPreviews(): List<String> {
        val db = FavDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        // Rows come back in insertion order by _id. List(c.count) moves the cursor once per row.
        return db.query("SELECT previewUrl FROM gif_fav_table ORDER BY _id").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
    }
}
