/*
 * Checks when the home activity shows the rate dialog and what its buttons do. Each test sets
 * Remote Config defaults: the AdConfig defaults plus the in-app and frequency keys. It then builds
 * the home activity, idles the main looper and looks the dialog up by "RATE_TAG", where null means
 * no dialog. RatePrefs is read back to check the start counter and the rated flag. ratedWith picks
 * stars with key events before the submit, rate now and later buttons are tapped.
 */
package app.resources3

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.home.AdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen asks for a rating every AdConfig.rateFreq-th start; RateDialog's steps. */
@RunWith(RobolectricTestRunner::class)
class HomeRateTest {
    /**
     * A getter, so each read takes the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun config(inApp: Boolean, freq: Int) {
        // Copies the defaults, so the two overrides never change the shared AdConfig.defaults map.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(HashMap<String, Any>(AdConfig.defaults).apply {
            put("salah_rate_in_app", inApp)
            put("salah_rate_freq", freq)
        })
    }

    /**
     * Each call builds a new home activity, which the tests count as one start.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun rateDialog(home: MainActivity) = home.supportFragmentManager.findFragmentByTag("RATE_TAG") as RateDialog?

    private fun click(dialog: RateDialog, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog shown at the first start, with [stars] chosen as a user would (arrow keys). */
    private fun ratedWith(stars: Int): Pair<MainActivity, RateDialog> {
        config(inApp = false, freq = 1)
        val home = home()
        val dialog = rateDialog(home)!!
        val bar = dialog.requireView().findViewById<BaseRatingBar>(R.id.rating_bar)
        // One key press per star, the way a user would set it. With 0 the bar is never touched.
        repeat(stars) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        return home to dialog
    }

    @Test
    fun inAppReviewOnlyMovesTheCounterHere() {
        config(inApp = true, freq = 2)
        // With in-app review on, two starts show no dialog, yet the counter still reaches 2.
        repeat(2) { assertNull(rateDialog(home())) }
        assertEquals(2, RatePrefs(app).curRateCount)
    }

    @Test
    fun rateDialogAppearsOnTheConfiguredCount() {
        config(inApp = false, freq = 3)
        // With freq = 3, the first two starts show nothing and the third shows the dialog, leaving
        // the counter at 3.
        repeat(2) { assertNull(rateDialog(home())) }
        assertTrue(rateDialog(home())!!.dialog!!.isShowing)
        assertEquals(3, RatePrefs(app).curRateCount)
    }

    @Test
    fun rateDialogComesBackAfterRotation() {
        config(inApp = false, freq = 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up on the recreated activity, because the earlier instance no
        // longer holds it.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rateDialog(controller.get())!!.dialog!!.isShowing)
    }

    @Test
    fun ratedFlagKeepsTheDialogAway() {
        config(inApp = false, freq = 1)
        RatePrefs(app).isAlreadyRated = true
        assertNull(rateDialog(home()))
    }

    @Test
    fun submitWithoutStarsDoesNothing() {
        val (_, dialog) = ratedWith(0)
        click(dialog, R.id.btn_submit)
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(RatePrefs(app).isAlreadyRated)
    }

    @Test
    fun underFourStarsThanksAndMarksRated() {
        val (home, dialog) = ratedWith(3)
        click(dialog, R.id.btn_submit)
        assertEquals(app.getString(R.string.rate_feedback_message), ShadowToast.getTextOfLatestToast())
        assertTrue(RatePrefs(app).isAlreadyRated)
        assertNull(rateDialog(home))
    }

    @Test
    fun fourStarsLeadToTheStoreAndRateNowOpensIt() {
        val (home, dialog) = ratedWith(4)
        // Four stars switch the dialog from its first panel to its second instead of closing it.
        click(dialog, R.id.btn_submit)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.root2).visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.root1).visibility)
        click(dialog, R.id.btn_rate_now)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The expected link is built from app.packageName, so the check holds for any application
        // id.
        assertEquals(Uri.parse("market://details?id=" + app.packageName), store.data)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(RatePrefs(app).isAlreadyRated)
    }

    @Test
    fun laterClosesWithoutRating() {
        val (home, dialog) = ratedWith(5)
        click(dialog, R.id.btn_submit)
        // Later sits on the second panel, so submit with five stars must come first.
        click(dialog, R.id.btn_later)
        assertNull(rateDialog(home))
        assertFalse(RatePrefs(app).isAlreadyRated)
        assertNotNull(home)
    }
}
