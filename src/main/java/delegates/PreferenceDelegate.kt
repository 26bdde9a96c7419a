package delegates

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import preferences.PreferenceHolder

/**
 * A preference bound to one key: null when the key is absent, and assigning null removes it.
 */
interface PreferenceDelegate<T> : ReadWriteProperty<PreferenceHolder, T?> {
    val key: String
}

interface PreferenceDelegateProvider<T> : PropertyDelegateProvider<PreferenceHolder, PreferenceDelegate<T>>
