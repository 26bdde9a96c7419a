package app.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * The app's one logger: log lines under one tag, and short toasts for what the user should see.
 */
object Logger {
    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    fun showToast(context: Context, message: String) {
        // Every toast is also logged at debug level under the same tag.
        log(message)
        // Needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
