package nb

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.utils.Logger
import java.io.File
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import downloader.DownloadError

/** Downloads images on a background thread and reports on the main thread. */
object ImageDownloader {

    interface Callback {
        fun onSuccess(filePath: String)
        fun onFailure(error: DownloadError)
    }

    private val client by lazy { OkHttpClient() }
    /**
     * With one thread, downloads run one at a time in call order, so a long one delays the rest.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    /** The app's own copy of a download named fileName (in its cache folder). */
    fun cacheFile(context: Context, fileName: String) = File(context.cacheDir, fileName.trimStart('/'))

    /** Downloads url into the app's cache folder as fileName and reports the file's path. */
    fun downloadToFile(context: Context, url: String, fileName: String, callback: Callback) {
        // cacheFile strips leading slashes, so "/a.png" and "a.png" name the same cache file.
        val file = cacheFile(context, fileName)
        fetch(url, file) { error ->
            if (error == null) callback.onSuccess(file.path) else callback.onFailure(error)
        }
    }

    /**
     * Saves url into the device's Pictures folder as fileName, has the media scanner index it and
     * then hands the receiver the download-complete broadcast.
     */
    fun download(activity: Activity, url: String, fileName: String, receiver: BroadcastReceiver) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(dir, fileName)
        fetch(url, file) { error ->
            if (error == null) {
                MediaScannerConnection.scanFile(activity, arrayOf(file.path), null, null)
                // This intent is built here with no download id extra, so the receiver only learns
                // that this save finished.
                receiver.onReceive(activity, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            } else {
                // On failure only a log line is written, and the receiver is not called.
                Logger.logError("download of $url failed: ${error.message}")
            }
        }
    }

    private fun fetch(url: String, file: File, done: (DownloadError?) -> Unit) {
        executor.execute {
            val error = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                        null
                    } else {
                        // A non-2xx reply becomes, for example, "HTTP 404". use closes the
                        // response on both branches.
                        DownloadError("HTTP ${response.code}")
                    }
                }
            } catch (e: Exception) {
                DownloadError(e.message)
            }
            // done runs exactly once per fetch, on the main thread, for success and failure alike.
            main.post { done(error) }
        }
    }
}
