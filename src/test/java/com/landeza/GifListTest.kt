/*
 * Checks the GIF grid that the home tiles open. It covers paging the GIF search to its end,
 * switching tabs, the sticker tile, a failed search and the favourite heart. Most tests start from
 * a home tile through GifScreens and poll with waitFor, because pages arrive from the test server
 * on other threads. The failing case starts the activity by hand with an empty key.
 */
package com.landeza

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.paging.LoadState
import app.home.HomeCategory
import app.resources.R
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.HostAdsConfigure
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.landeza.GifScreens.adapter
import com.landeza.GifScreens.grid
import com.landeza.GifScreens.item
import com.landeza.GifScreens.titles
import com.landeza.GifScreens.waitFor
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GifListTest {
    @Before
    fun setUp() = GifScreens.serve()

    @Test
    fun gifsTileShowsEachTabsQueryAndLoadsTheNextPage() {
        val activity = GifScreens.openTile(HomeCategory.GIFS)
        assertEquals("GIFs", activity.supportActionBar!!.title)
        waitFor("first page") { titles(activity).isNotEmpty() }
        assertEquals("Salah goal 1", titles(activity).first())

        // Each poll scrolls to the last loaded item so that the adapter asks for the next page,
        // until all 55 items are loaded.
        waitFor("last page") {
            grid(activity).scrollToPosition(adapter(activity).itemCount - 1)
            adapter(activity).itemCount == 55
        }
        assertEquals("Salah goal 55", titles(activity).last())

        GifScreens.tapTab(activity, 1)
        // The second tab's query returns goal 1 and then goal 3, so the first two titles show
        // which query is on screen.
        waitFor("second tab") { titles(activity).take(2) == listOf("Salah goal 1", "Salah goal 3") }
    }

    @Test
    fun stickersTileSearchesStickers() {
        val activity = GifScreens.openTile(HomeCategory.STICKERS)
        assertEquals("Stickers", activity.supportActionBar!!.title)
        waitFor("stickers") { titles(activity).take(2) == listOf("Liverpool 1", "Liverpool 2") }
    }

    @Test
    fun failedSearchEndsInTheErrorState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No API key: the server refuses the search.
        GifMainActivity.start(main, "", arrayOf("Salah"), arrayOf("salah"), true, HostAdsConfigure)
        // The intent that start queued on main is read back from main's shadow and used to build
        // the activity.
        val activity = GifScreens.start(shadowOf(main).nextStartedActivity)
        val refreshes = mutableListOf<LoadState>()
        // Records each load state's source refresh, so the test can wait for the refresh to end in
        // LoadState.Error.
        activity.lifecycleScope.launch { adapter(activity).loadStateFlow.collect { refreshes += it.source.refresh } }
        waitFor("error") { refreshes.lastOrNull() is LoadState.Error }
        assertEquals(0, adapter(activity).itemCount)
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progress_bar).visibility)
    }

    @Test
    fun heartTogglesTheFavouriteByPreviewUrl() {
        val activity = GifScreens.openTile(HomeCategory.GIFS)
        waitFor("first page") { titles(activity).isNotEmpty() }
        // The favourite is keyed by the preview GIF's URL, read from the adapter's first loaded
        // item.
        val preview = adapter(activity).snapshot()[0]!!.images.previewGif.url

        item(activity, 0).itemView.findViewById<View>(R.id.fav_icon).performClick()
        waitFor("favourite saved") { GifScreens.savedPreviews() == listOf(preview) }
        // The row is bound again with the heart on, so the next tap removes it.
        waitFor("heart on") { shadowOf(heart(activity).drawable).createdFromResId == R.drawable.ic_fav }
        heart(activity).performClick()
        waitFor("favourite removed") { GifScreens.savedPreviews().isEmpty() }
    }

    private fun heart(activity: GifMainActivity) =
        item(activity, 0).itemView.findViewById<ImageView>(R.id.fav_icon)
}
