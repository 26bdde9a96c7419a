package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the notification permission where the system requires it (Android 13 and later) and
 * reports whether it is granted; below that, or when already granted, it reports true at once.
 */
object PermissionHelper {
    fun requestPermission(activity: ComponentActivity, onResult: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // onResult runs synchronously here, before requestPermission returns; otherwise later,
            // when the dialog is answered.
            onResult(true)
            return
        }
        // This register form has no lifecycle owner, so it stays registered under this fixed key
        // until unregister is called.
        activity.activityResultRegistry
            .register("notification_permission", ActivityResultContracts.RequestPermission(), onResult)
            .launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
