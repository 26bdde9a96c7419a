package app.resources

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a file of the app's cache through the GIF FileProvider's content URI. */
object ShareHelper {
    fun shareFile(context: Activity, path: String, mimeType: String) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".gif.fileprovider", File(path))
        // The read grant lets the chosen app open the content URI without storage permission.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
