/*
 * Checks that KeyboardSettings gives a new user the stock defaults, and that written values
 * outlive the instance that wrote them. Each read goes through a newly created KeyboardSettings on
 * the Robolectric application, never the instance that did the writing.
 */
package com.lantavel

import android.graphics.Color
import app.emoji.KeyboardSettings
import com.lantavel.data.LanguageModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyboardThemesSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aNewUserGetsTheDefaults() {
        val settings = KeyboardSettings(app)
        // The defaults are a transparency of 2, white text and the default key-icon background.
        // They are compared as one list so that a failure shows all three at once.
        assertEquals(listOf(2, Color.WHITE, R.drawable.key_icon_bg_default),
            listOf(settings.keyboardTransparency, settings.keyboardTextColor, settings.keyIconBgResource))
        assertEquals(listOf(true, true, true), listOf(settings.isSoundEnabled, settings.isVibrationEnabled, settings.isBgAnimationEnabled))
        // The English layout flagged selected is at once the language in use, the only selected
        // language and the first entry of the full list. The count check below ensures no other
        // entry of the full list is flagged.
        val english = LanguageModel(app.getString(R.string.lang_eng_us), R.xml.lang_eng_us, true)
        assertEquals(english, settings.languageInUsage)
        assertEquals(listOf(english), settings.selectedLanguages)
        assertEquals(english, settings.allLanguages.first())
        assertEquals(1, settings.allLanguages.count { it.isSelected })
        assertEquals(3, settings.defaultMessages.size)
    }

    @Test
    fun listValuedSettingsRoundTripAsJson() {
        // The second model is unselected, so the round trip must keep each element's flag and
        // order, not only the names.
        val languages = mutableListOf(LanguageModel("Hindi", R.xml.lang_hi_in, true), LanguageModel("LANG 2", R.xml.lang_2, false))
        KeyboardSettings(app).apply {
            selectedLanguages = languages
            defaultMessages = listOf("one", "two")
            baseUrl = "http://host/"
        }
        val settings = KeyboardSettings(app)
        assertEquals(languages, settings.selectedLanguages)
        assertEquals(listOf("one", "two"), settings.defaultMessages)
        assertEquals("http://host/", settings.baseUrl)
    }
}
