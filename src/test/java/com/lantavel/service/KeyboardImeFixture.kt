package com.lantavel.service

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import res.RawIds

/**
 * The keyboard service created by Robolectric, bound by the system's route (the input method
 * interface's startInput) to a real EditText's input connection, and its input view shown.
 */
class KeyboardImeFixture(imeOptions: Int = EditorInfo.IME_ACTION_NONE, multiLine: Boolean = false) {
    /**
     * A plain Activity is enough to host the EditText that receives the keyboard's input.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    val activity: Activity = controller.get()
    val editor = EditText(activity)
    val service: MyIME = run {
        // Robolectric's MediaPlayer plays only media it is told of: the key click, 30 ms.
        val click = "android.resource://${RuntimeEnvironment.getApplication().packageName}/${RawIds.keyClick}"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(click), ShadowMediaPlayer.MediaInfo(30, 0))
        Robolectric.buildService(MyIME::class.java).create().get()
    }
    val info = EditorInfo()

    init {
        // Line mode and imeOptions are set before the connection is created, because
        // onCreateInputConnection copies them into info.
        editor.setSingleLine(!multiLine)
        editor.imeOptions = imeOptions
        activity.setContentView(editor)
        editor.requestFocus()
        // The window has input focus, so key events sent through the connection are delivered.
        controller.windowFocusChanged(true)
        val connection = editor.onCreateInputConnection(info)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        // The input view is shown for the same EditorInfo the connection was started with.
        service.onStartInputView(info, false)
        idle()
    }

    val text: String get() = editor.text.toString()

    /** A tap on a key, as KeyboardView reports it: press, key, release. */
    fun tap(code: Int) {
        // Same order KeyboardView uses: press, then the key, then release.
        service.onPress(code)
        service.onKey(code, intArrayOf(code))
        service.onRelease(code)
        idle()
    }

    /**
     * Each character's UTF-16 code is sent as the key code.
     */
    fun type(letters: String) = letters.forEach { tap(it.code) }

    /** The input view the service built last (MyIME keeps it in a private field). */
    val inputView: View get() = MyIME::class.java.getDeclaredField("inputView").apply { isAccessible = true }.get(service) as View

    fun <T : View> view(id: Int): T = inputView.findViewById(id)

    /** Lays the input view out, so its lists create their rows. */
    fun layOut() {
        val root = inputView
        // Exactly 1080 wide and at most 1600 high, so the lists have room to create their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        idle()
    }

    /** The key codes of the layout shown now. */
    fun shownCodes(): List<Int> = codes(MyIME.keyboardView.keyboard)

    fun codesOf(xmlId: Int): List<Int> = codes(Keyboard(service, xmlId))

    /**
     * Takes each key's first code.
     */
    private fun codes(keyboard: Keyboard) = keyboard.keys.map { it.codes[0] }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
