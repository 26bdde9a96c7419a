/*
 * Wraps Firebase Remote Config. initialize sets up Firebase, sets a one-hour minimum fetch
 * interval and registers the given defaults. It then starts a fetch that activates new values and
 * logs the outcome. The getters read the active config each time they are called, so they return
 * the registered defaults until activation completes.
 */
package app.home

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import app.remoteconfig.buildRemoteConfigSettings
import app.remoteconfig.remoteConfig

object RemoteConfigHelper {
    private var configDefaults: Map<String, Any>? = null

    fun initialize(context: Context, map: Map<String, Any>) {
        FirebaseApp.initializeApp(context)
        val remoteConfig = Firebase.remoteConfig
        val settings = buildRemoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600L
        }
        // Settings and defaults are applied asynchronously, and fetchAndActivate is started
        // without waiting for either.
        remoteConfig.setConfigSettingsAsync(settings)
        configDefaults = map
        remoteConfig.setDefaultsAsync(map)
        // Only logs the outcome: a failed fetch leaves the previously active or default values in
        // place.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                logFetchResult(
                    task
                )
            }
    }

    private fun logFetchResult(task: Task<*>) {
        if (task.isSuccessful) {
            Log.d("FirebaseConfigHelper", "start: config result:" +  task.result)
        } else {
            Log.d("FirebaseConfigHelper", "error: config result:" + task.exception)
        }
    }

    fun getString(key: String): String {
        return Firebase.remoteConfig
            .getString(key)
    }

    fun getBoolean(key: String): Boolean {
        return Firebase.remoteConfig
            .getBoolean(key)
    }

    /**
     * Reads a Long and narrows it with toInt, so values outside the Int range wrap around.
     */
    fun getInt(key: String): Int {
        return Firebase.remoteConfig
            .getLong(key).toInt()
    }
}
