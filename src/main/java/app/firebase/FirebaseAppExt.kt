/*
 * Extensions on the Firebase object that fetch the default FirebaseApp or initialize one from a
 * Context.
 */
package app.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase

fun Firebase.getDefaultApp(): FirebaseApp = FirebaseApp.getInstance()

fun Firebase.initializeAppWith(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
