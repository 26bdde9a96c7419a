/*
 * Checks how the input view follows KeyboardSettings: text colour, overlay transparency, still or
 * moving background, key sound and vibration. Settings are written before KeyboardImeFixture is
 * built, since the view is built in its onStartInputView. Later changes are checked only after
 * MyIME.refreshKeyboard or another onStartInputView. Legacy graphics mode makes ShadowLegacyCanvas
 * record drawn text, which drawnTextColour reads to get the paint colour of the first label
 * KeyboardView drew.
 */
package com.lantavel.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import app.emoji.KeyboardSettings
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadow.api.Shadow
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class KeyboardImeLooksTest {

    @Test
    fun colourTransparencyAndStillBackgroundFollowTheSettings() {
        val context = RuntimeEnvironment.getApplication()
        KeyboardSettings(context).apply {
            keyboardTextColor = Color.YELLOW
            // A stored transparency of 40 shows as overlay alpha 0.4 below, that is 40 divided by
            // 100.
            keyboardTransparency = 40
            isBgAnimationEnabled = false
        }
        // An 8x8 PNG at filesDir/keyboard.png is the saved background that the still ImageView
        // loads.
        File(context.filesDir, "keyboard.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val ime = KeyboardImeFixture()

        assertEquals(0.4f, ime.view<View>(ViewIds.backgroundOverlay).alpha, 0.001f)
        assertEquals(View.GONE, ime.view<View>(ViewIds.backgroundKenBurns).visibility)
        val still = ime.view<ImageView>(ViewIds.backgroundImage)
        assertEquals(View.VISIBLE, still.visibility)
        // Glide waits for the view's size: lay the view out and let it see a draw pass.
        ime.layOut()
        still.viewTreeObserver.dispatchOnPreDraw()
        // Up to 200 rounds of a 20 ms sleep plus a looper drain, about four seconds, give Glide's
        // background load time to post its drawable.
        for (i in 0 until 200) {
            if (still.drawable != null) break
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(still.drawable)
        assertEquals(Color.YELLOW, drawnTextColour(ime))

        // A colour saved later shows once the keyboard is refreshed.
        KeyboardSettings(context).keyboardTextColor = Color.CYAN
        MyIME.refreshKeyboard()
        assertEquals(Color.CYAN, drawnTextColour(ime))
    }

    @Test
    fun theMovingBackgroundIsShownWhenAnimationIsOn() {
        KeyboardSettings(RuntimeEnvironment.getApplication()).isBgAnimationEnabled = true
        val ime = KeyboardImeFixture()
        assertEquals(View.VISIBLE, ime.view<View>(ViewIds.backgroundKenBurns).visibility)
        assertEquals(View.GONE, ime.view<View>(ViewIds.backgroundImage).visibility)
    }

    @Test
    fun keySoundAndVibrationFollowTheSettings() {
        val context = RuntimeEnvironment.getApplication()
        KeyboardSettings(context).apply { isSoundEnabled = false; isVibrationEnabled = false }
        val ime = KeyboardImeFixture()
        val vibrator = shadowOf(ime.service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // clickSound is private in MyIME, so reflection fetches the MediaPlayer of the current
        // input view. Its shadow state shows whether a tap played it.
        val click = shadowOf(MyIME::class.java.getDeclaredField("clickSound").apply { isAccessible = true }.get(ime.service) as MediaPlayer)
        ime.tap('a'.code)
        assertFalse(vibrator.isVibrating)
        // With sound off, the player stays PREPARED after a tap: it was made ready but never
        // started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, click.state)

        KeyboardSettings(context).apply { isSoundEnabled = true; isVibrationEnabled = true }
        ime.tap('b'.code)
        assertTrue(vibrator.isVibrating)
        assertEquals(ShadowMediaPlayer.State.STARTED, click.state)

        // A new input rebuilds the view with its own click sound; the previous one is released.
        ime.service.onStartInputView(ime.info, false)
        // END is the shadow state of a released player, so the previous click sound was released
        // when the view was rebuilt.
        assertEquals(ShadowMediaPlayer.State.END, click.state)
        ime.tap('c'.code)
        // Letters typed before and after the rebuild all reach the same editor, so the rebuild
        // keeps the input connection.
        assertEquals("abc", ime.text)
    }

    private fun drawnTextColour(ime: KeyboardImeFixture): Int {
        ime.layOut()
        // A legacy canvas records draw calls rather than pixels, so the bitmap only bounds the
        // drawing.
        val canvas = Canvas(Bitmap.createBitmap(1080, 800, Bitmap.Config.ARGB_8888))
        MyIME.keyboardView.draw(canvas)
        val shadow = Shadow.extract<ShadowLegacyCanvas>(canvas)
        // This assertion fails clearly when no label was drawn, before getDrawnTextEvent(0) would
        // fail on an empty history.
        assertTrue(shadow.textHistoryCount > 0)
        return shadow.getDrawnTextEvent(0).paint.color
    }
}
