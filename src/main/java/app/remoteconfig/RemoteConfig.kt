/*
 * Adds a remoteConfig property on the Firebase object returning the default FirebaseRemoteConfig,
 * plus a helper that applies a lambda to a new settings builder and builds it.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val com.google.firebase.ktx.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun buildRemoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    return FirebaseRemoteConfigSettings.Builder().apply(init).build()
}
