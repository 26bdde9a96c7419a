/*
 * Builds a LongPreference keyed by the given key, falling back to the property name, so a property
 * named count uses "count".
 */
package prefs

import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegateProvider

class LongPreferenceProvider(
    private val key: String?
) : PreferenceDelegateProvider<Long> {

    override fun provideDelegate(thisRef: PreferenceHolder, property: KProperty<*>): LongPreference {
        return LongPreference(key ?: property.name)
    }
}
