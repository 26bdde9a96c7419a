/*
 * Reads and writes one Boolean in the holder's SharedPreferences under a fixed key, treating an
 * absent key as null and removing the key when null is assigned.
 */
package prefs

import androidx.core.content.edit
import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegate

class BooleanPreference(override val key: String) : PreferenceDelegate<Boolean> {

    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Boolean? {
        // The contains check lets a stored false be told apart from no value at all.
        return if (!thisRef.preferences.contains(key))
            null
        else
            thisRef.preferences.getBoolean(key, false)
    }

    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Boolean?) {
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putBoolean(key, value)
            }
        }
    }
}
