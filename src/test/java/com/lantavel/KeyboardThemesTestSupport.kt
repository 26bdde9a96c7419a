/*
 * Helpers shared by the keyboard-themes tests. They fake the system's view of the input method,
 * launch KeyboardMainActivity the way the app's main screen does, reach its navigation controller,
 * and poll for UI that arrives after several looper passes. keyboardThemesController starts the
 * test content server first. It then lets MainActivity fire the start intent and replays that
 * recorded intent into a new activity controller, so the activity gets exactly the extras the real
 * launcher packs.
 */
package com.lantavel

import ads.AdsConfigure
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.home.ComposedValue
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.HostAdsConfigure
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.TestContent

/** The keyboard's enabled and default state as the system would report it. */
fun setKeyboardState(enabled: Boolean, default: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // The info names the keyboard's service class in this package. The default-input-method string
    // below uses the same package and class pair.
    val ime = InputMethodInfo(app.packageName, "com.lantavel.service.MyIME", "Keyboard", null)
    val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    shadowOf(imm).setEnabledInputMethodInfoList(if (enabled) listOf(ime) else emptyList())
    // Default status is stored in the secure setting as a component string: this keyboard's
    // service when default, some other component otherwise.
    Settings.Secure.putString(app.contentResolver, "default_input_method",
        if (default) "${app.packageName}/com.lantavel.service.MyIME" else "other.ime/.Other")
}

/** Starts the keyboard feature with the content server, the way the home screen's tile does. */
fun startKeyboardThemes(): KeyboardMainActivity = keyboardThemesController().get()

fun keyboardThemesController(ads: AdsConfigure = HostAdsConfigure): ActivityController<KeyboardMainActivity> {
    TestContent.start()
    val app = RuntimeEnvironment.getApplication()
    // MainActivity serves only as the caller. Under Robolectric, the start call's intent is
    // recorded on the application rather than launched, and nextStartedActivity below takes that
    // intent.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    KeyboardMainActivity.start(main, main.getString(R.string.content_key), ComposedValue.getValue(), null, ads)
    return Robolectric.buildActivity(KeyboardMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
}

fun KeyboardMainActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_keyboard_main) as NavHostFragment).navController

fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // The loop stops at the first true result or after ten seconds of wall-clock time. It returns
    // without failing on timeout, so the caller's next assertion reports the problem.
    while (!condition() && System.currentTimeMillis() < end) {
        // The real sleep gives background threads time to post their results to the main looper.
        Thread.sleep(20)
        // Advances the main looper's clock by a frame too, so layout passes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
