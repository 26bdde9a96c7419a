/*
 * Stores one Long in the holder's SharedPreferences; a missing key reads as null and assigning
 * null removes the key.
 */
package prefs

import androidx.core.content.edit
import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegate

class LongPreference(override val key: String) : PreferenceDelegate<Long> {

    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Long? {
        return if (!thisRef.preferences.contains(key))
            null
        else
            thisRef.preferences.getLong(key, 0L)
    }

    /**
     * Each write goes through the core-ktx edit block, which applies the change asynchronously by
     * default.
     */
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Long?) {
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putLong(key, value)
            }
        }
    }
}
