/*
 * Opens the charging feature and navigates straight to the detail page for an image from the
 * served content. It waits for the preview, then checks that apply stores the image URL through
 * ImageSource and starts ChargeService. The activity is launched through ChargeMainActivity.start
 * from a home activity and built from the intent that call records, so it gets the extras start
 * puts in.
 */
package com.zenvafen

import testsupport.TestContent
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import app.home.ComposedValue
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.HostAdsConfigure
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import com.zenvafen.model.ChargeModel
import com.zenvafen.service.ChargeService
import com.zenvafen.ui.home.HomeFragmentDirections
import helpers.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingDetailTest {
    @Test
    fun applyStoresTheChoiceAndStartsTheService() {
        val server = TestContent.start()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ChargeMainActivity.start(main, "salah", ComposedValue.getValue(), HostAdsConfigure)
        val activity = Robolectric.buildActivity(ChargeMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.charge_nav_host) as NavHostFragment).navController
        // The URL is built from the served base, so the preview loads from the local server, and
        // the stored icon must equal it exactly.
        val image = server.baseUrl() + "charge/2.png"
        // Navigating directly with a ChargeModel skips the list, so this test depends only on the
        // detail page.
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment(ChargeModel("salah", image)))

        // Waiting for the preview drawable means the click happens on a page that has loaded its
        // image.
        waitUntil { activity.findViewById<ImageView>(R.id.charge_preview)?.drawable != null }
        activity.findViewById<android.view.View>(R.id.charge_apply_button).performClick()

        assertEquals(image, ImageSource.getIcon(app))
        assertEquals(ChargeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
