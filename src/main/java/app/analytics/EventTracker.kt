package app.analytics

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events to the given Firebase app's analytics.
 */
class EventTracker private constructor(private val analytics: FirebaseAnalytics) {

    fun logEvent(name: String, params: Bundle?) = analytics.logEvent(name, params)

    companion object {
        // Each get wraps FirebaseAnalytics.getInstance, which hands back the one instance per
        // process.
        fun get(app: FirebaseApp) = EventTracker(FirebaseAnalytics.getInstance(app.applicationContext))
    }
}
