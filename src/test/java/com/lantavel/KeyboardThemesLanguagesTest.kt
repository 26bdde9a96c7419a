/*
 * Walks the keyboard-themes activity from its home screen through the detail screen to the
 * language list, then taps a row. It checks that the tap changes both the language in use and the
 * saved selection. The settings are seeded before the activity starts. After the click the main
 * looper is drained, so the save has run before a fresh KeyboardSettings reads it back.
 */
package com.lantavel

import android.os.Looper
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.emoji.KeyboardSettings
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardThemesLanguagesTest {
    @Test
    fun aTapSelectsTheLanguageInUseAndSavesTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        // The keyboard's own list changes the language in use without touching the full list.
        KeyboardSettings(app).apply { languageInUsage = allLanguages[1] }
        val activity = startKeyboardThemes()
        activity.nav().navigate(R.id.action_keyboard_home_to_detail)
        activity.nav().navigate(R.id.action_keyboard_detail_to_languages)
        // RecyclerView creates rows only after layout passes, so this polls until the holder at
        // position 2 exists before any row is read or clicked.
        waitUntil { activity.findViewById<RecyclerView>(R.id.keyboard_language_list)?.findViewHolderForAdapterPosition(2) != null }
        val list = activity.findViewById<RecyclerView>(R.id.keyboard_language_list)
        // Checked state follows the language in use, which was set to index 1 above, so of the
        // first two rows only the second shows checked.
        assertEquals(listOf(false, true), (0..1).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as CheckedTextView).isChecked })
        // The list shows every language, so its row count equals the full list's size.
        assertEquals(KeyboardSettings(app).allLanguages.size, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = KeyboardSettings(app)
        val urdu = app.getString(R.string.lang_ur_pk)
        assertEquals(urdu, settings.languageInUsage.langName)
        assertEquals(R.xml.lang_ur_pk, settings.languageInUsage.langXmlId)
        // After the tap, exactly one entry of the full list is flagged selected. selectedLanguages
        // holds a single selected entry with the same name.
        assertEquals(listOf(urdu), settings.allLanguages.filter { it.isSelected }.map { it.langName })
        assertEquals(urdu, settings.selectedLanguages.single { it.isSelected }.langName)
    }
}
