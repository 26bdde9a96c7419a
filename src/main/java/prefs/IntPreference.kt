/*
 * Stores one Int in the holder's SharedPreferences; a missing key reads as null and assigning null
 * removes the key.
 */
package prefs

import androidx.core.content.edit
import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegate

class IntPreference(override val key: String) : PreferenceDelegate<Int> {

    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Int? {
        // Checking contains first keeps a stored 0 distinct from an unset key, since getInt's
        // default is also 0.
        return if (!thisRef.preferences.contains(key))
            null
        else
            thisRef.preferences.getInt(key, 0)
    }

    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Int?) {
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putInt(key, value)
            }
        }
    }
}
