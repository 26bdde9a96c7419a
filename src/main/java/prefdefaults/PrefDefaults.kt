/*
 * Turns a nullable preference delegate into a non-null one: when the property is declared, the
 * wrapped provider builds its delegate once, and every later read and write goes through it.
 */
package prefdefaults

import delegates.PreferenceDelegateProvider
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import preferences.PreferenceHolder

/**
 * Reads the default while the key is absent; writes go to the preference as they are.
 */
fun <T : Any> PreferenceDelegateProvider<T>.withDefault(default: T) =
    PropertyDelegateProvider<PreferenceHolder, ReadWriteProperty<PreferenceHolder, T>> { holder, property ->
        val delegate = provideDelegate(holder, property)
        object : ReadWriteProperty<PreferenceHolder, T> {
            // Any null from the wrapped delegate reads as default, not only an absent key.
            override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T =
                delegate.getValue(thisRef, property) ?: default

            override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) =
                delegate.setValue(thisRef, property, value)
        }
    }
