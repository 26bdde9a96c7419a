/*
 * Builds an IntPreference keyed by the given key or, when that is null, by the property name.
 */
package prefs

import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegateProvider

class IntPreferenceProvider(
    private val key: String?
) : PreferenceDelegateProvider<Int> {

    override fun provideDelegate(thisRef: PreferenceHolder, property: KProperty<*>): IntPreference {
        return IntPreference(key ?: property.name)
    }
}
