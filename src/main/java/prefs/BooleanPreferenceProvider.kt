/*
 * Creates a BooleanPreference whose key is the given key, or the delegated property's name when
 * the key is null.
 */
package prefs

import kotlin.reflect.KProperty
import preferences.PreferenceHolder
import delegates.PreferenceDelegateProvider

class BooleanPreferenceProvider(
    private val key: String?
) : PreferenceDelegateProvider<Boolean> {

    override fun provideDelegate(thisRef: PreferenceHolder, property: KProperty<*>) =
        BooleanPreference(key ?: property.name)
}
