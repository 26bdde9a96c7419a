/*
 * Stores one String in the holder's SharedPreferences, returning null when the key is absent and
 * deleting the key when null is assigned.
 */
package prefs

import androidx.core.content.edit
import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegate

class StringPreference(override val key: String) : PreferenceDelegate<String> {

    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): String? {
        return if (thisRef.preferences.contains(key))
            thisRef.preferences.getString(key, null)
        else
            null
    }

    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: String?) {
        // Assigning null removes the entry, so a later read finds contains false and returns null.
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putString(key, value)
            }
        }
    }
}
