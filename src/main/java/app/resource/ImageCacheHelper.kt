package app.resource

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps the applied call screen's image in the app's files, so the in-call screen shows it
 * without the network.
 */
object ImageCacheHelper {
    private const val DIR_NAME = "call_background"

    /** Downloads the image at url into the cache file; false if it could not be fetched. */
    suspend fun save(context: Context, url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failed answer or a missing body returns false and keeps the previous image.
                if (!response.isSuccessful || body == null) return@withContext false
                // One file, named after its URL, so Glide's cache (keyed by the file) sees a new
                // image as new.
                val dir = File(context.filesDir, DIR_NAME).apply { mkdirs() }
                // The download goes to a temporary file first, so a failed copy leaves the old
                // image in place.
                val tmp = File(context.cacheDir, "$DIR_NAME.tmp")
                tmp.outputStream().use { body.byteStream().copyTo(it) }
                // Old files go only after the new one is complete, so load() finds a single file.
                dir.listFiles()?.forEach { it.delete() }
                // The result is renameTo's success. The name is the URL's hash in hex, so the same
                // URL always gives the same name.
                tmp.renameTo(File(dir, Integer.toHexString(url.hashCode())))
            }
        } catch (e: Exception) {
            // Any network or file failure returns false instead of throwing.
            false
        }
    }

    /** The applied background, or null when none was applied. */
    fun load(context: Context): File? = File(context.filesDir, DIR_NAME).listFiles()?.firstOrNull()
}
