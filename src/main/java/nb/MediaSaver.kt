package nb

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.IOException

/**
 * Stores a file that ImageDownloader downloaded (as name + extension) in the device's pictures
 * through the media store, and offers the stored item to other apps: a media store item is one
 * they can read.
 */
object MediaSaver {
    fun save(activity: Activity?, mimeType: String, name: String, extension: String) {
        activity ?: return
        // The file ImageDownloader saved as name + extension must already exist in the cache
        // folder.
        val source = ImageDownloader.cacheFile(activity, name + extension)
        val values = ContentValues().apply {
            // The timestamp goes between name and extension, so repeated saves of one image get
            // distinct display names.
            put(MediaStore.Images.Media.DISPLAY_NAME, name + System.currentTimeMillis() + extension)
            put(
                MediaStore.Images.Media.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.removePrefix(".")) ?: mimeType
            )
            // RELATIVE_PATH is only available from Android Q, so older versions use the store's
            // default folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("The media store refused $name$extension")
        (resolver.openOutputStream(uri) ?: throw IOException("Cannot write $uri")).use { out ->
            source.inputStream().use { it.copyTo(out) }
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
