package prefs

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceHolder

/**
 * Each subclass keeps its values in a preferences file named after the class.
 */
abstract class PrefsBase(context: Context) : PreferenceHolder {
    /**
     * javaClass is the subclass, so renaming or moving it opens a fresh, empty file and leaves the
     * old values behind.
     */
    override val preferences: SharedPreferences =
        context.getSharedPreferences(javaClass.name, Context.MODE_PRIVATE)
}

/** A null key means the property's name is the key. */
fun PreferenceHolder.booleanPref(key: String? = null) = BooleanPreferenceProvider(key)

fun PreferenceHolder.intPref(key: String? = null) = IntPreferenceProvider(key)

fun PreferenceHolder.longPref(key: String? = null) = LongPreferenceProvider(key)

fun PreferenceHolder.stringPref(key: String? = null) = StringPreferenceProvider(key)
