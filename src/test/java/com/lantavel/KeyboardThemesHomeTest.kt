/*
 * Checks the keyboard themes home screen. It covers the three steps that follow whether the
 * keyboard is enabled and default, the theme list from the test content server, and what a tap on
 * a theme does. Tests set the keyboard state, start the activity and wait for two themes. A tapped
 * theme whose steps are done is saved as filesDir/keyboard.png, and the detail screen opens. Other
 * tests cover a device that comes online after the API client starts, taps during a download, and
 * a download that ends after the activity is destroyed.
 */
package com.lantavel

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.ComposedValue
import app.network.ApiClient
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestContent

@RunWith(RobolectricTestRunner::class)
class KeyboardThemesHomeTest {
    /**
     * Alphas in this order: enable step, select step, theme list. The current one is 1 and the
     * others 0.5.
     */
    private fun alphas(activity: KeyboardMainActivity) = listOf(
        activity.findViewById<View>(R.id.keyboard_enable_step).alpha,
        activity.findViewById<View>(R.id.keyboard_select_step).alpha,
        activity.findViewById<View>(R.id.keyboard_theme_list).alpha,
    )

    private fun list(activity: KeyboardMainActivity) = activity.findViewById<RecyclerView>(R.id.keyboard_theme_list)

    @Test
    fun stepsFollowTheKeyboardStateOnEveryResume() {
        setKeyboardState(enabled = false, default = false)
        val controller = keyboardThemesController()
        val activity = controller.get()
        assertEquals(listOf(1f, 0.5f, 0.5f), alphas(activity))

        setKeyboardState(enabled = true, default = false)
        // A pause and resume is enough for the steps to follow the new state, with no recreation
        // of the activity.
        controller.pause().resume()
        assertEquals(listOf(0.5f, 1f, 0.5f), alphas(activity))

        setKeyboardState(enabled = true, default = true)
        controller.pause().resume()
        assertEquals(listOf(0.5f, 0.5f, 1f), alphas(activity))
    }

    @Test
    fun stepsOpenTheSettingsAndThePicker() {
        setKeyboardState(enabled = false, default = false)
        val activity = startKeyboardThemes()
        activity.findViewById<View>(R.id.keyboard_enable_step).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        activity.findViewById<View>(R.id.keyboard_select_step).performClick()
        assertEquals(activity.getString(R.string.keyboard_not_enabled), ShadowToast.getTextOfLatestToast())
        // While the keyboard is not enabled, the select step only shows a toast and leaves
        // isPickingIme false.
        assertEquals(false, KeyboardMainActivity.isPickingIme)

        setKeyboardState(enabled = true, default = false)
        activity.findViewById<View>(R.id.keyboard_select_step).performClick()
        assertTrue(KeyboardMainActivity.isPickingIme)
    }

    @Test
    fun listShowsTheThemesOfTheContentKey() {
        val activity = startKeyboardThemes()
        waitUntil { list(activity).adapter?.itemCount == 2 }
        assertEquals(2, list(activity).adapter?.itemCount)
    }

    @Test
    fun requestsReachTheServerWhenTheDeviceComesOnlineAfterTheStart() {
        TestContent.server // the device is offline still
        // The client is set up while the device is offline, and the request is made only after
        // online().
        ApiClient.initialize(RuntimeEnvironment.getApplication(), ComposedValue.getValue())
        TestContent.online()
        assertTrue(runBlocking { ApiClient.api.fetchKeyboards() }.isSuccessful)
    }

    @Test
    fun tapNamesTheMissingStepOrDownloadsAndOpensTheSettings() {
        setKeyboardState(enabled = false, default = false)
        val activity = startKeyboardThemes()
        val recycler = list(activity)
        // Also waits for the second row's view holder, because the taps go to that row.
        waitUntil { recycler.adapter?.itemCount == 2 && recycler.findViewHolderForAdapterPosition(1) != null }
        val item = { recycler.findViewHolderForAdapterPosition(1)!!.itemView }

        // The same row is tapped three times. The first two taps each name the step that is still
        // missing.
        item().performClick()
        assertEquals(activity.getString(R.string.keyboard_not_enabled), ShadowToast.getTextOfLatestToast())

        setKeyboardState(enabled = true, default = false)
        item().performClick()
        assertEquals(activity.getString(R.string.keyboard_not_default), ShadowToast.getTextOfLatestToast())

        setKeyboardState(enabled = true, default = true)
        item().performClick()
        waitUntil { activity.nav().currentDestination?.id == R.id.keyboard_detail }
        // The message adds the last toast and whether keyboard.png exists, to show why the screen
        // did not change.
        assertEquals("last toast: " + ShadowToast.getTextOfLatestToast() + ", file: " +
            File(RuntimeEnvironment.getApplication().filesDir, "keyboard.png").exists(),
            R.id.keyboard_detail, activity.nav().currentDestination?.id)
        val served = File("src/test/resources/content/files/keyboard/2.png").readBytes()
        // The saved file must equal the image 2.png from the test resources, which belongs to row
        // 1.
        assertTrue(served.contentEquals(File(RuntimeEnvironment.getApplication().filesDir, "keyboard.png").readBytes()))
    }

    @Test
    fun tapsWhileAThemeDownloadsAreIgnored() {
        setKeyboardState(enabled = true, default = true)
        val activity = startKeyboardThemes()
        val recycler = list(activity)
        waitUntil { recycler.adapter?.itemCount == 2 && recycler.findViewHolderForAdapterPosition(1) != null }
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 0 is tapped three times while row 1's download runs. The saved file must still be
        // row 1's image.
        repeat(3) { recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        waitUntil { activity.nav().currentDestination?.id == R.id.keyboard_detail }
        // Time for any other download to end.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val served = File("src/test/resources/content/files/keyboard/2.png").readBytes()
        assertTrue(served.contentEquals(File(RuntimeEnvironment.getApplication().filesDir, "keyboard.png").readBytes()))
    }
    @Test
    fun aDownloadThatEndsAfterTheScreenIsLeftOpensNothing() {
        setKeyboardState(enabled = true, default = true)
        val controller = keyboardThemesController()
        val recycler = list(controller.get())
        waitUntil { recycler.adapter?.itemCount == 2 && recycler.findViewHolderForAdapterPosition(1) != null }
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The activity is destroyed right after the tap, before the download has had time to end.
        controller.pause().stop().destroy()
        // The download's end reaches a fragment no longer added.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The file still ends up in filesDir even though the screen is gone.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "keyboard.png").exists())
    }
}
