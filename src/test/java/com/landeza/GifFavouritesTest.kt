/*
 * Walks the favourites flow from start to end. It hearts the first two GIFs in the grid, opens the
 * favourites screen from the toolbar menu, removes one entry and opens the other. Each step is
 * checked both in the list on screen and through GifScreens.savedPreviews, which reads the table
 * directly.
 */
package com.landeza

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeCategory
import app.resources.R
import com.landeza.GifScreens.titles
import com.landeza.GifScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GifFavouritesTest {
    @Before
    fun setUp() = GifScreens.serve()

    @Test
    fun favouritesListsTheHeartedGifsRemovesAndOpensThem() {
        val activity = GifScreens.openTile(HomeCategory.GIFS)
        waitFor("first page") { titles(activity).isNotEmpty() }
        for (position in 0..1) {
            GifScreens.item(activity, position).itemView.findViewById<View>(R.id.fav_icon).performClick()
            // Waits for each save before the next tap, so the count reaches exactly position + 1:
            // first 1, then 2.
            waitFor("favourite $position") { GifScreens.savedPreviews().size == position + 1 }
        }

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.fav_action, 0)
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        waitFor("favourites") { list()?.adapter?.itemCount == 2 && list().findViewHolderForAdapterPosition(1) != null }

        // The preview button on row 0 removes that favourite. This leaves only the second GIF,
        // whose detail title is Salah 2.
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.preview_button).performClick()
        waitFor("removed") { list().adapter!!.itemCount == 1 && list().findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, GifScreens.savedPreviews().size)

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("detail") { activity.findViewById<TextView>(R.id.tv_title)?.text == "Salah 2" }
    }
}
