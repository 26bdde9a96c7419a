/*
 * Checks the exit dialog that a back press on the home activity opens. Each test presses back and
 * idles the main looper so that queued fragment work runs. It then finds the dialog by the tag
 * "tag", taps one of its buttons and checks whether the activity is finishing. One test recreates
 * the activity before the tap, so the dialog it finds is the one the fragment manager restored.
 */
package app.resources3

import android.os.Looper
import android.view.View
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Back on the home screen shows the exit dialog; Exit closes the app, Cancel stays. */
@RunWith(RobolectricTestRunner::class)
class HomeExitDialogTest {
    /**
     * Shared start of two tests. It fails at once if the dialog is not showing, so the button
     * checks never run against a hidden dialog.
     */
    private fun backOnHome(): Pair<MainActivity, ExitDialog> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("tag") as ExitDialog
        assertTrue(dialog.dialog!!.isShowing)
        return home to dialog
    }

    @Test
    fun exitClosesTheApp() {
        val (home, dialog) = backOnHome()
        dialog.requireView().findViewById<View>(R.id.btn_exit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun exitStillClosesTheAppAfterRotation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() replays a configuration change. The dialog must then be looked up again
        // through controller.get(), because the old activity and its fragments are gone.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("tag") as ExitDialog
        dialog.requireView().findViewById<View>(R.id.btn_exit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun cancelStaysOnHome() {
        val (home, dialog) = backOnHome()
        dialog.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        assertTrue(home.supportFragmentManager.findFragmentByTag("tag") == null)
    }
}
