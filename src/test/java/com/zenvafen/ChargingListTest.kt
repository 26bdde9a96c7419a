/*
 * Taps the home screen's CHARGING tile and starts the activity it asks for. It checks that the
 * list shows only the entries under the app's key, and that a tap on the first row navigates to
 * the charging detail destination. The grid and the list fill asynchronously, so each step waits
 * for the view holder or destination it needs.
 */
package com.zenvafen

import testsupport.TestContent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeCategory
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingListTest {
    @Test
    fun tileShowsTheKeysChargesAndTapOpensDetail() {
        TestContent.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.findViewById<RecyclerView>(R.id.recycler_home)
        // The tile is found by the HomeCategory ordinal and may not be bound right after setup, so
        // the test waits for its view holder.
        waitUntil { home.findViewHolderForAdapterPosition(HomeCategory.CHARGING.ordinal) != null }
        home.findViewHolderForAdapterPosition(HomeCategory.CHARGING.ordinal)!!.itemView.performClick()

        // The tile launches through the application, so the intent is read from the application's
        // shadow.
        val intent = shadowOf(main.application).nextStartedActivity
        val activity = Robolectric.buildActivity(ChargeMainActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // charge.json holds three entries, two of them under the app's key "salah".
        waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.charge_nav_host) as NavHostFragment).navController
        waitUntil { nav.currentDestination?.id == R.id.charge_detail_fragment }
        assertEquals(R.id.charge_detail_fragment, nav.currentDestination!!.id)
    }
}
