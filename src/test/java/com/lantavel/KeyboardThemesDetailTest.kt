/*
 * Checks the keyboard theme detail screen. Each test opens the screen from the home destination
 * through the navigation controller. It then changes one setting through its view and reads it
 * back through a new KeyboardSettings. ShowingAds holds every after-interstitial callback instead
 * of calling it. The last test therefore destroys the activity first, then runs the callbacks and
 * checks that they open no dialog.
 */
package com.lantavel

import ads.AdsConfigure
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import app.emoji.KeyboardSettings
import com.flask.colorpicker.ColorPickerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KeyboardThemesDetailTest {
    private fun openDetail(): KeyboardMainActivity {
        val activity = startKeyboardThemes()
        activity.nav().navigate(R.id.action_keyboard_home_to_detail)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A new instance on each call, so a value read back does not come from the object the screen
     * holds.
     */
    private fun saved() = KeyboardSettings(RuntimeEnvironment.getApplication())

    @Test
    fun settingsChangedThereAreReadBackByANewKeyboardSettings() {
        val activity = openDetail()
        val seekBar = activity.findViewById<SeekBar>(R.id.keyboard_transparency_seek)
        // The stored transparency starts at 2 in a fresh test.
        assertEquals(2, seekBar.progress)
        // Calls the listener directly with fromUser true, as a drag would. setProgress alone
        // reports fromUser false.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 40, true)
        // Each box starts checked, so one click turns each one off.
        for (id in listOf(R.id.keyboard_sound_check, R.id.keyboard_vibration_check, R.id.keyboard_bg_animation_check)) {
            activity.findViewById<CheckBox>(id).performClick()
        }
        val settings = saved()
        assertEquals(40, settings.keyboardTransparency)
        assertEquals(listOf(false, false, false), listOf(settings.isSoundEnabled, settings.isVibrationEnabled, settings.isBgAnimationEnabled))
    }

    @Test
    fun pickedTextColourIsSaved() {
        val activity = openDetail()
        activity.findViewById<View>(R.id.keyboard_text_color_row).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker is nested deep in the dialog's view tree, so findPicker searches that tree
        // depth first.
        val picker = findPicker(dialog.window!!.decorView)!!
        // The last swatch is black.
        ((picker.getChildAt(picker.childCount - 1) as ViewGroup).let { it.getChildAt(it.childCount - 1) }).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Color.BLACK, saved().keyboardTextColor)
    }

    @Test
    fun pickedKeyIconIsSaved() {
        val activity = openDetail()
        activity.findViewById<View>(R.id.keyboard_key_icon_row).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 of the list is expected to map to the blue key background.
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        assertEquals(R.drawable.key_icon_bg_blue, saved().keyIconBgResource)
    }

    @Test
    fun languageRowOpensTheLanguagesScreen() {
        val activity = openDetail()
        activity.findViewById<View>(R.id.keyboard_language_row).performClick()
        assertEquals(R.id.keyboard_languages, activity.nav().currentDestination?.id)
    }

    /** Ads whose interstitial is still up: what follows it waits until the test closes it. */
    private object ShowingAds : AdsConfigure {
        /**
         * A shared object, so its callbacks can outlive a test. The last test clears the list
         * before it uses it.
         */
        val afterAds = mutableListOf<() -> Unit>()
        override fun showNativeAd(activity: Activity, container: LinearLayout) {}
        override fun showBanner(activity: Activity, container: LinearLayout) {}
        override fun showInterstitial(showAd: Boolean, afterInters: () -> Unit) { afterAds += afterInters }
        override fun sendEvent(event: String) {}
    }

    @Test
    fun rowsWhoseAdClosesAfterTheScreenIsLeftDoNothing() {
        // Uses ShowingAds, so each row's action stays held until the afterAds callbacks are run.
        val controller = keyboardThemesController(ShowingAds)
        controller.get().nav().navigate(R.id.action_keyboard_home_to_detail)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Drops the callbacks queued while the screen opened, so only those from the three row
        // taps remain.
        ShowingAds.afterAds.clear()
        for (id in listOf(R.id.keyboard_language_row, R.id.keyboard_text_color_row, R.id.keyboard_key_icon_row)) {
            controller.get().findViewById<View>(id).performClick()
        }
        // The activity is gone before the held callbacks run, and none of them may leave a dialog
        // behind.
        controller.pause().stop().destroy()
        ShowingAds.afterAds.forEach { it() }
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun findPicker(view: View): ColorPickerView? = when (view) {
        is ColorPickerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }
}
