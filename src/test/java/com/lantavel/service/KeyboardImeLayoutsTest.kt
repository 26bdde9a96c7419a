/*
 * Checks the key layouts MyIME switches between. The switching map pairs each layout-change code
 * passed to onPress with the layout it should load. Each test compares the shown keyboard's key
 * codes with those of a Keyboard parsed from the expected XML. Each test shares one
 * KeyboardImeFixture across its cases, so layout state carries from one onPress to the next. The
 * second test guards the map itself: any code in 5000..6099 found in any layout must be 5004 or a
 * key of the map.
 */
package com.lantavel.service

import app.emoji.KeyboardSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.XmlIds

@RunWith(RobolectricTestRunner::class)
class KeyboardImeLayoutsTest {
    /** The layout each switching code of MyIME.onPress loads (5004 loads the language in use). */
    private val switching = mapOf(
        5001 to XmlIds.keyboardlock, 5002 to XmlIds.keyboarddefault, 5011 to XmlIds.keyboardautocomplete,
        5003 to XmlIds.numerickeyboard, 5005 to XmlIds.symbolkeyboard, 5006 to XmlIds.numerickeyboard,
        5007 to XmlIds.keyboard6, 5008 to XmlIds.keyboard5, 5009 to XmlIds.keyboard1t, 5010 to XmlIds.symbolkeyboard2,
        6011 to XmlIds.czechkeyboard3, 6012 to XmlIds.czechkeyboard2, 6013 to XmlIds.czechkeyboard1, 6014 to XmlIds.czechkeyboardq,
        6015 to XmlIds.keyboard5_alt, 6016 to XmlIds.keyboard6_alt, 6017 to XmlIds.german4, 6018 to XmlIds.german3,
        6019 to XmlIds.germankeyboard1, 6020 to XmlIds.germankeyboard2, 6021 to XmlIds.numerickeyboard2,
        6022 to XmlIds.italian_keyboard3, 6023 to XmlIds.italian_keyboard, 6024 to XmlIds.italian_keyboard2,
        6025 to XmlIds.filipino_keyboard2, 6026 to XmlIds.filipino_keyboard3, 6027 to XmlIds.filipino_keyboard1, 6028 to XmlIds.filipino_keyboard,
        6029 to XmlIds.hebrewkeyboard5, 6030 to XmlIds.hebrewkeyboard4, 6031 to XmlIds.hebrewkeyboard, 6032 to XmlIds.hebrewkeyboard3,
        6033 to XmlIds.hebrewkeyboard1, 6034 to XmlIds.hebrewkeyboard2, 6035 to XmlIds.portugueze_keyboard3, 6036 to XmlIds.portugueze_keyboard2,
        6037 to XmlIds.portugueze_keyboard1, 6038 to XmlIds.portugueze_keyboard, 6039 to XmlIds.spanish_keyboard3, 6040 to XmlIds.spanish_keyboard2,
        6041 to XmlIds.spanish_keyboard1, 6042 to XmlIds.spanish_keyboard, 6043 to XmlIds.russian_keyboard4, 6044 to XmlIds.russian_keyboard3,
    )

    @Test
    fun eachSwitchingKeyLoadsItsLayout() {
        val ime = KeyboardImeFixture()
        for ((code, xml) in switching) {
            ime.service.onPress(code)
            // The code goes into the message so a failure names the key that loaded the wrong
            // layout.
            assertEquals("code $code", ime.codesOf(xml), ime.shownCodes())
            // Pressing 5004 after every switch returns to the language in use, so each case starts
            // from the same layout.
            ime.service.onPress(5004)
            assertEquals(ime.codesOf(KeyboardSettings(ime.service).languageInUsage.langXmlId), ime.shownCodes())
        }
    }

    @Test
    fun everyNamedLayoutLoadsAndItsSwitchingKeysLeadSomewhere() {
        val ime = KeyboardImeFixture()
        // Reflection reads every public static int on XmlIds, so a layout added there is covered
        // without editing this test. The layouts of the full language list are added as well.
        val layouts = XmlIds::class.java.fields.map { it.getInt(null) } +
            KeyboardSettings(ime.service).allLanguages.map { it.langXmlId }
        for (xml in layouts) {
            val codes = ime.codesOf(xml)
            assertTrue(codes.isNotEmpty())
            // Only codes in 5000..6099 count as switching codes. One in that range that is neither
            // 5004 nor a map key would lead nowhere, and the message names it.
            codes.filter { it in 5000..6099 }.forEach { assertTrue("code $it", it == 5004 || it in switching) }
        }
    }

    @Test
    fun eachLanguageKeyboardIsShownAndTypes() {
        val ime = KeyboardImeFixture()
        val settings = KeyboardSettings(ime.service)
        for (language in settings.allLanguages) {
            // The language is saved through this settings object, and the 5004 press must then
            // show that language's layout.
            settings.languageInUsage = language
            ime.service.onPress(5004)
            assertEquals(language.langName, ime.codesOf(language.langXmlId), ime.shownCodes())
            ime.editor.setText("")
            // The first key of each layout is the sample letter. Character.toChars turns its code
            // into one or two UTF-16 chars, which must be the editor's whole text.
            val letter = ime.shownCodes().first()
            ime.tap(letter)
            assertEquals(language.langName, String(Character.toChars(letter)), ime.text)
        }
    }
}
