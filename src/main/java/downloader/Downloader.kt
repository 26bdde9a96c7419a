package downloader

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/** Hears how a [Downloader] request ended, on the main thread. */
interface DownloadListener {
    fun onDownloadComplete()
    fun onError(error: DownloadError?)
}

/**
 * The project's downloader: `Downloader.download(url, dirPath, fileName).build().start(listener)`
 * fetches url on a background thread into dirPath/fileName (replacing a file of that name).
 */
object Downloader {
    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun download(url: String, dirPath: String, fileName: String) = RequestBuilder(url, dirPath, fileName)

    class RequestBuilder internal constructor(private val url: String, private val dirPath: String, private val fileName: String) {
        fun build() = DownloadRequest(url, File(dirPath, fileName))
    }

    class DownloadRequest internal constructor(private val url: String, private val file: File) {
        fun start(listener: DownloadListener) {
            thread {
                try {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        file.parentFile?.mkdirs()
                        file.writeBytes(response.body!!.bytes())
                    }
                    mainHandler.post { listener.onDownloadComplete() }
                } catch (e: Exception) {
                    mainHandler.post { listener.onError(DownloadError(e.message)) }
                }
            }
        }
    }
}
