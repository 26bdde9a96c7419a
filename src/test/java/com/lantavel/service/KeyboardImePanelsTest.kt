/*
 * Checks the panels of the input view other than the letters: the emoji panel and its tabs, the
 * saved-message list, the language list, and the buttons that open KeyboardMainActivity screens.
 * Each test starts from a fresh KeyboardImeFixture, clicks views found by ViewIds, and checks
 * panel visibility, the editor's text or the saved settings. Rows exist only after ime.layOut
 * measures the view, so every row click comes after it. The app-opening checks pop each intent
 * from the application's started-activity queue, and some replay it into a real
 * KeyboardMainActivity.
 */
package com.lantavel.service

import adapter.EmojiAdapter
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.emoji.EmojiCodepoints
import app.emoji.KeyboardSettings
import app.res.ColorIds
import app.res.IntegerRes
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.lantavel.KeyboardMainActivity
import com.lantavel.nav
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

@RunWith(RobolectricTestRunner::class)
class KeyboardImePanelsTest {

    @Test
    fun anEmojiFromATabIsCommittedAndBackReturnsToTheLetters() {
        val ime = KeyboardImeFixture()
        ime.view<View>(ViewIds.emojiButton).performClick()
        assertEquals(View.VISIBLE, ime.view<View>(ViewIds.emojiPanel).visibility)
        assertEquals(View.GONE, ime.view<View>(ViewIds.keyboardPanel).visibility)

        // A tab click recolours the tab backgrounds from ColorIds and fills the grid with that
        // tab's code points. The count is compared with EmojiCodepoints.codepointsFor(1).
        ime.view<View>(ViewIds.heartTab).performClick()
        assertEquals(color(ime, ColorIds.tabSelected), (ime.view<View>(ViewIds.heartTab).background as ColorDrawable).color)
        assertEquals(color(ime, ColorIds.tabUnselected), (ime.view<View>(ViewIds.smileyTab).background as ColorDrawable).color)
        val grid = ime.view<RecyclerView>(ViewIds.emojiList)
        val hearts = EmojiCodepoints.codepointsFor(1)
        assertEquals(hearts.size, grid.adapter!!.itemCount)

        ime.layOut()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first heart code point, turned into one or two UTF-16 chars, must be the editor's
        // whole text.
        assertEquals(String(Character.toChars(hearts[0])), ime.text)

        ime.view<View>(ViewIds.backToKeyboardButton).performClick()
        assertEquals(View.GONE, ime.view<View>(ViewIds.emojiPanel).visibility)
        assertEquals(View.VISIBLE, ime.view<View>(ViewIds.keyboardPanel).visibility)
    }

    @Test
    fun everyTabsCellsShowAVisibleEmoji() {
        val ime = KeyboardImeFixture()
        ime.view<View>(ViewIds.emojiButton).performClick()
        val grid = ime.view<RecyclerView>(ViewIds.emojiList)
        val tabs = listOf(ViewIds.smileyTab, ViewIds.heartTab, ViewIds.animalTab, ViewIds.foodTab, ViewIds.travelTab,
            ViewIds.activityTab, ViewIds.objectTab, ViewIds.symbolTab, ViewIds.gestureTab)
        for (tab in tabs) {
            ime.view<View>(tab).performClick()
            // The adapter is read again after each tab click, so whatever adapter the grid holds
            // for that tab is checked.
            val adapter = grid.adapter as EmojiAdapter
            for (position in 0 until adapter.itemCount) {
                // Holders are created and bound by hand with view type 0, so every position is
                // checked, not only the rows that fit on screen.
                val holder = adapter.createViewHolder(grid, 0)
                adapter.bindViewHolder(holder, position)
                // Only the first code point of each cell is classified.
                val type = Character.getType(holder.cell.text.toString().codePointAt(0))
                // Neither a private-use code point (a blank box) nor a joiner (an empty cell).
                assertTrue("cell $position", type != Character.PRIVATE_USE.toInt() && type != Character.FORMAT.toInt())
            }
        }
    }

    @Test
    fun aSavedMessageIsCommittedAndAnAddedOneIsKept() {
        val ime = KeyboardImeFixture()
        // The stored messages are read before any change, so they can be compared with the list
        // after one is added.
        val saved = KeyboardSettings(ime.service).defaultMessages
        ime.view<View>(ViewIds.suggestionsButton).performClick()
        assertEquals(View.VISIBLE, ime.view<View>(ViewIds.suggestionPanel).visibility)
        val list = ime.view<RecyclerView>(ViewIds.suggestionList)
        assertEquals(saved.size, list.adapter!!.itemCount)

        ime.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A tapped row commits the whole saved message.
        assertEquals(saved[0], ime.text)

        ime.view<EditText>(ViewIds.wordInput).setText("See you at Anfield")
        ime.view<View>(ViewIds.addWordButton).performClick()
        // The typed message is appended at the end of the stored list, and the open list gains a
        // row without being reopened.
        assertEquals(saved + "See you at Anfield", KeyboardSettings(ime.service).defaultMessages)
        assertEquals(saved.size + 1, list.adapter!!.itemCount)
    }

    @Test
    fun aLanguagePickedFromTheListChangesTheLayoutAndTheButtonsOpenTheApp() {
        val ime = KeyboardImeFixture()
        val settings = KeyboardSettings(ime.service)
        val german = settings.allLanguages.first { it.langXmlId == IntegerRes.lang_de_de }
        // German is appended to the selected languages, so the panel lists two rows and position 1
        // is German.
        settings.selectedLanguages = (settings.selectedLanguages + german).toMutableList()
        ime.view<View>(ViewIds.languageToggle).performClick()
        assertEquals(View.VISIBLE, ime.view<View>(ViewIds.languageListPanel).visibility)
        val list = ime.view<RecyclerView>(ViewIds.languageList)
        assertEquals(2, list.adapter!!.itemCount)
        ime.layOut()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A second toggle click follows the row tap; after it the shown layout must be German's.
        ime.view<View>(ViewIds.languageToggle).performClick()
        assertEquals(ime.codesOf(IntegerRes.lang_de_de), ime.shownCodes())

        // Each button is paired with the OPEN_KEYBOARD extra its intent must carry.
        val opens = mapOf(
            ViewIds.languageSettingsButton to "OPEN_LANGUAGE_FRAGMENT", ViewIds.homeButton to "OPEN_HOME_FRAGMENT",
            ViewIds.detailButton to "OPEN_DETAIL_FRAGMENT", ViewIds.keyIconButton to "OPEN_KEY_ICON_FRAGMENT",
        )
        for ((button, extra) in opens) {
            ime.view<View>(button).performClick()
            val intent = shadowOf(ime.service.application).nextStartedActivity
            assertEquals(KeyboardMainActivity::class.java.name, intent.component!!.className)
            assertEquals(extra, intent.getStringExtra("OPEN_KEYBOARD"))
            // The flags must be exactly CLEAR_TOP and NEW_TASK. Android requires NEW_TASK to start
            // an activity from a service context.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        }
        // Opened from the keyboard, with no ads object, the themes home is still set up.
        KeyboardMainActivity.isSettingsReturn = false
        ime.view<View>(ViewIds.homeButton).performClick()
        // The recorded intent is replayed without any AdsConfigure, and the enable step must still
        // have a click listener.
        val themes = Robolectric.buildActivity(KeyboardMainActivity::class.java, shadowOf(ime.service.application).nextStartedActivity).setup().get()
        ime.idle()
        assertTrue(themes.findViewById<View>(R.id.keyboard_enable_step).hasOnClickListeners())

        // The language and detail buttons open their screens; Back returns to the themes home.
        for ((button, shown) in mapOf(ViewIds.languageSettingsButton to R.id.keyboard_language_list, ViewIds.detailButton to R.id.keyboard_sound_check)) {
            ime.view<View>(button).performClick()
            val screen = Robolectric.buildActivity(KeyboardMainActivity::class.java, shadowOf(ime.service.application).nextStartedActivity).setup().get()
            ime.idle()
            assertEquals(View.VISIBLE, screen.findViewById<View>(shown)?.visibility)
            // Back from the language or detail screen must land on keyboard_home, not close the
            // activity.
            screen.onBackPressed()
            ime.idle()
            assertEquals(R.id.keyboard_home, screen.nav().currentDestination?.id)
        }
    }

    private fun color(ime: KeyboardImeFixture, id: Int) = ContextCompat.getColor(ime.service, id)
}
