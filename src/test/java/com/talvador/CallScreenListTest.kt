/*
 * Opens the call-screen list from the home screen's CALL_SCREEN tile over the served test content.
 * It checks that only screens under the app's key are listed and bound, and that a tap navigates
 * to the detail destination. The companion helpers are shared: openList is the entry point
 * CallScreenDetailTest starts from, and navController reads the controller of the call nav host.
 */
package com.talvador

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeCategory
import com.talvador.CallScreenCalls.until
import com.talvador.activity.CallMainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestContent

@RunWith(RobolectricTestRunner::class)
class CallScreenListTest {

    @Test
    fun tileShowsTheKeysCallScreensAndATapOpensTheDetail() {
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.rv_call)
        // Two of the three served screens carry the app's key; no row is left without a screen.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.hasOnClickListeners()) // the last screen is bound too
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        CallScreenCalls.idle(100)
        // The tap navigates inside the same activity, so the result shows in the controller's
        // current destination rather than as a new launched activity.
        assertEquals(R.id.callDetailFragment, navController(activity).currentDestination!!.id)
    }

    companion object {
        fun navController(activity: CallMainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.call_nav_host) as NavHostFragment).navController

        /** The home screen's CALL_SCREEN tile, then the list once it shows. */
        fun openList(): CallMainActivity {
            // The served content is started before any screen loads, so the home grid and the list
            // fetch from it.
            TestContent.start()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            CallScreenCalls.idle(100)
            val home = main.findViewById<RecyclerView>(R.id.recycler_home)
            // The tile is found by the HomeCategory ordinal, so the home grid must list its
            // categories in enum order.
            home.findViewHolderForAdapterPosition(HomeCategory.CALL_SCREEN.ordinal)!!.itemView.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(CallMainActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(CallMainActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_call)
            // The wait covers both visibility and a bound row 0, so callers can click the first
            // row right away.
            until { list.visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null }
            return activity
        }
    }
}
