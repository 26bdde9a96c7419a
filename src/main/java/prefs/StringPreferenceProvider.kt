/*
 * Builds a StringPreference keyed by the given key, or by the delegated property's name when no
 * key was passed.
 */
package prefs

import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegateProvider

class StringPreferenceProvider(
    private val key: String?
) : PreferenceDelegateProvider<String> {

    override fun provideDelegate(
        thisRef: PreferenceHolder,
        property: KProperty<*>
    ): StringPreference {
        return StringPreference(key ?: property.name)
    }
}
