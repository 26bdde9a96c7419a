package prefs

import androidx.core.content.edit
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import preferences.PreferenceHolder

/**
 * A typed-object preference: the value is stored as JSON text (kotlinx.serialization, through the
 * serializer of [type]) under [key]; [default] is read while the key is absent or its text no
 * longer decodes.
 */
fun <T> PreferenceHolder.jsonPref(key: String?, default: T, type: KType) =
    PropertyDelegateProvider<PreferenceHolder, ReadWriteProperty<PreferenceHolder, T>> { _, property ->
        val name = key ?: property.name
        // Looked up once per property; a type with no serializer throws here, when the property is
        // created, not on first read.
        @Suppress("UNCHECKED_CAST")
        val serializer = serializer(type) as kotlinx.serialization.KSerializer<T>
        object : ReadWriteProperty<PreferenceHolder, T> {
            override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T {
                val text = thisRef.preferences.getString(name, null) ?: return default
                // Text that no longer decodes, e.g. after the class changed shape, reads as the
                // default but stays stored until the next write.
                return runCatching { Json.decodeFromString(serializer, text) }.getOrDefault(default)
            }

            override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) {
                thisRef.preferences.edit { putString(name, Json.encodeToString(serializer, value)) }
            }
        }
    }
