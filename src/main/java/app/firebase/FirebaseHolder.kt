package app.firebase

import com.google.firebase.FirebaseApp

/**
 * The default Firebase app, which MyApp initializes through RemoteConfigHelper before any screen.
 */
object FirebaseHolder {
    val instance: FirebaseApp
        get() = FirebaseApp.getInstance()
}
