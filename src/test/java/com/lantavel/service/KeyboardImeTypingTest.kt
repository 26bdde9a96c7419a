/*
 * Checks what taps and holds in the input view commit through the input connection. It covers
 * letters, shift, digits, delete, enter with and without an editor action, space and delete
 * repeat, the held-digit timer, emoji-aware delete, capital modes and the mode flags. Taps go
 * through KeyboardImeFixture.tap in KeyboardView's press, key, release order. Holds send raw touch
 * events to the space and delete buttons and advance the main looper's clock so the repeats fire.
 * MyIME's mode flags are read on the class, not on the service instance.
 */
package com.lantavel.service

import android.inputmethodservice.Keyboard
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import app.emoji.KeyboardSettings
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.XmlIds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardImeTypingTest {

    @Test
    fun lettersShiftDigitDeleteAndEnterReachTheField() {
        val ime = KeyboardImeFixture(multiLine = true)
        assertEquals(ime.codesOf(KeyboardSettings(ime.service).languageInUsage.langXmlId), ime.shownCodes())

        ime.type("hi")
        // Shift changes only the next letter: 'a' becomes 'A', and the '7' after it is committed
        // unchanged.
        ime.tap(Keyboard.KEYCODE_SHIFT)
        ime.tap('a'.code)
        ime.tap('7'.code)
        assertEquals("hiA7", ime.text)
        // -5 and -4 are Keyboard.KEYCODE_DELETE and KEYCODE_DONE. Delete removes one char; done in
        // this multi-line field adds a newline.
        ime.tap(-5)
        assertEquals("hiA", ime.text)
        ime.tap(-4)
        assertEquals("hiA\n", ime.text)
    }

    @Test
    fun enterFiresTheEditorsAction() {
        // With IME_ACTION_SEND on a single-line field, enter runs the editor's action instead of
        // adding text.
        val ime = KeyboardImeFixture(EditorInfo.IME_ACTION_SEND)
        var action = -1
        ime.editor.setOnEditorActionListener { _, id, _ -> action = id; true }
        ime.tap(-4)
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
    }

    @Test
    fun enterWithNoActionIsPressedAndReleased() {
        val ime = KeyboardImeFixture(multiLine = true)
        val actions = mutableListOf<Int>()
        // The listener returns false, so the EditText still handles the key and the newline
        // reaches the text.
        ime.editor.setOnKeyListener { _, code, event -> if (code == KeyEvent.KEYCODE_ENTER) actions += event.action; false }
        ime.tap(-4)
        // With no action, enter arrives as a down then up KeyEvent pair.
        assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), actions)
        assertEquals("\n", ime.text)
    }

    @Test
    fun spaceAndDeleteButtonsRepeatWhileHeld() {
        val ime = KeyboardImeFixture()
        ime.type("abcdef")
        // Holding space 250 ms adds three spaces and holding delete 150 ms removes two chars,
        // leaving abcdef and one space. The counts depend on the buttons' press action, repeat
        // delay and interval; changing any of them changes these strings.
        hold(ime, ime.view(ViewIds.spaceButton), 250)
        assertEquals("abcdef   ", ime.text)
        hold(ime, ime.view(ViewIds.deleteButton), 150)
        assertEquals("abcdef ", ime.text)
    }

    @Test
    fun aCancelledOrOverlappingHoldStopsRepeating() {
        val ime = KeyboardImeFixture()
        ime.type("abc")
        val space = ime.view<View>(ViewIds.spaceButton)
        val delete = ime.view<View>(ViewIds.deleteButton)
        val now = SystemClock.uptimeMillis()
        space.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // A cancel ends the hold like a release: 300 ms later only the single space from the press
        // is there.
        space.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("abc ", ime.text)
        // Delete pressed while space is still held takes over the repeat; lifting both ends it.
        space.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        space.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Space's press adds a char and delete's press removes one, so they cancel out. With both
        // lifted, nothing repeats in the next 300 ms, leaving abc and one space.
        assertEquals("abc ", ime.text)
    }

    @Test
    fun deleteDoesNothingWhenTheEditorGivesNoText() {
        val ime = KeyboardImeFixture()
        ime.type("ab")
        // The wrapper forwards everything to the real connection except getTextBeforeCursor, which
        // returns null.
        val blind = object : InputConnectionWrapper(ime.editor.onCreateInputConnection(EditorInfo()), false) {
            override fun getTextBeforeCursor(n: Int, flags: Int): CharSequence? = null
        }
        (ime.service.onCreateInputMethodInterface() as InputMethod).startInput(blind, ime.info)
        ime.tap(-5)
        hold(ime, ime.view(ViewIds.deleteButton), 150)
        assertEquals("ab", ime.text)
    }

    @Test
    fun aDigitHeldPastTheTimerIsNotCommitted() {
        val ime = KeyboardImeFixture()
        // Holding the digit 2100 ms of looper time lets the service's timer run out before the
        // release, and then nothing is committed.
        ime.service.onPress('5'.code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        ime.service.onRelease('5'.code)
        assertEquals("", ime.text)
        // A quick tap after it is committed again.
        ime.tap('6'.code)
        assertEquals("6", ime.text)
    }

    @Test
    fun deleteRemovesAWholeEmojiAndOneCharOtherwise() {
        val ime = KeyboardImeFixture()
        // The escape is one emoji code point stored as a surrogate pair. The first delete removes
        // both chars, and each later delete removes one.
        ime.editor.setText("a1 \uD83D\uDE00")
        ime.editor.setSelection(ime.editor.text.length)
        ime.tap(-5)
        assertEquals("a1 ", ime.text)
        ime.tap(-5)
        assertEquals("a1", ime.text)
        ime.tap(-5)
        assertEquals("a", ime.text)
        // The fifth delete meets an empty field and must leave it empty.
        ime.tap(-5)
        ime.tap(-5)
        assertEquals("", ime.text)
    }

    @Test
    fun spellingModesCommitCapitalsOnceOrUntilEnded() {
        val ime = KeyboardImeFixture()
        // A layout key changes the layout on press; KeyboardView then drops the key itself.
        ime.service.onPress(5001)
        assertEquals(ime.codesOf(XmlIds.keyboardlock), ime.shownCodes())
        // After 5001, 'H' is committed and the default layout returns. The 'I' tap that follows
        // adds nothing, so the text is just H.
        ime.tap('H'.code)
        assertEquals(ime.codesOf(XmlIds.keyboarddefault), ime.shownCodes())
        ime.tap('I'.code)
        assertEquals("H", ime.text)

        ime.service.onPress(5011)
        assertEquals(ime.codesOf(XmlIds.keyboardautocomplete), ime.shownCodes())
        // In the autocomplete layout each capital is committed, until 5002 loads the default
        // layout and an 'X' tap adds nothing.
        ime.type("OK")
        assertEquals("HOK", ime.text)

        ime.service.onPress(5002)
        assertEquals(ime.codesOf(XmlIds.keyboarddefault), ime.shownCodes())
        ime.tap('X'.code)
        assertEquals("HOK", ime.text)
    }

    @Test
    fun modeFlagsAreResetTogether() {
        val ime = KeyboardImeFixture()
        ime.view<View>(ViewIds.symbolButton).performClick()
        assertTrue(MyIME.symbolMode)
        assertEquals(ime.codesOf(XmlIds.symbols), ime.shownCodes())
        ime.view<View>(ViewIds.suggestionsButton).performClick()
        assertTrue(MyIME.suggestionMode)
        // Opening suggestions clears the symbol and number flags, and opening symbols clears
        // suggestion and number, so one mode at most is on.
        assertFalse(MyIME.symbolMode || MyIME.numberMode)
        ime.view<View>(ViewIds.symbolButton).performClick()
        assertTrue(MyIME.symbolMode)
        assertFalse(MyIME.suggestionMode || MyIME.numberMode)
        ime.view<View>(ViewIds.emojiButton).performClick()
        assertFalse(MyIME.symbolMode || MyIME.suggestionMode || MyIME.numberMode)
        ime.view<View>(ViewIds.backToKeyboardButton).performClick()
        assertFalse(MyIME.symbolMode || MyIME.suggestionMode || MyIME.numberMode)
        // After the emoji panel and back, every flag is off and the language in use is shown
        // again.
        assertEquals(ime.codesOf(KeyboardSettings(ime.service).languageInUsage.langXmlId), ime.shownCodes())
    }

    private fun hold(ime: KeyboardImeFixture, button: View, millis: Long) {
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // The release is dated at the end of the hold. The looper has already run for millis, so
        // the repeats fired before this release stops them.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 0f, 0f, 0))
        ime.idle()
    }
}
