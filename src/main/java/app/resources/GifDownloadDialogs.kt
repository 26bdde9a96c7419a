package app.resources

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import app.utils.Logger
import downloader.DownloadError
import downloader.FileDownloader

object GifDownloadDialogs {

    // Download a GIF and display a dialog during the process.
    fun downloadGif(context: Activity, originalGifUrl: String, fileName: String) {
        // Inflate the dialog layout and set the dialog text.
        val dialogView = context.layoutInflater.inflate(R.layout.dialog_view, null)

        dialogView.findViewById<TextView>(R.id.dialog_text).text =
            context.getString(R.string.downloading_gif)

        // Create an AlertDialog with the custom view.
        val dialog = AlertDialog.Builder(context).setView(dialogView).create()
        // Shown before the download starts. It is closed only from the completion callback.
        dialog.show()

        // Initiate the GIF download using the provided context, URL, and file name.
        FileDownloader.download(context, originalGifUrl, fileName, ".gif") {
            // Dismiss the dialog when the download is completed.
            dialog.dismiss()
        }
    }

    // Share a GIF and display a dialog during the process.
    fun shareGif(context: Activity, originalGifUrl: String) {
        // Inflate the dialog layout and set the dialog text.
        val dialogView = context.layoutInflater.inflate(R.layout.dialog_view, null)

        dialogView.findViewById<TextView>(R.id.dialog_text).text =
            context.getString(R.string.pleaseWait)

        // Create an AlertDialog with the custom view.
        val dialog = AlertDialog.Builder(context).setView(dialogView).create()
        dialog.show()

        // Every share writes to this same fixed file name.
        val tempFileName = "tempName.gif"
        // Implement GIF sharing functionality.
        FileDownloader.downloadForShare(context, originalGifUrl, tempFileName,
            object : FileDownloader.DownloadListener {
                // On failure the user gets a toast, and the dialog is closed so it does not stay
                // open.
                override fun onError(result: DownloadError) {
                    val msg = context.getString(R.string.something_went_wront)
                    Logger.showToast(context, msg)
                    dialog.dismiss()
                }

                override fun onDownloaded(path: String) {
                    // If shareFile throws, the user gets the same toast as for a failed download, and
                    // the dialog is closed either way.
                    try {
                        ShareHelper.shareFile(context, path, "image/*")
                    } catch (e: Exception) {
                        Logger.log("shareException:$e")
                        e.printStackTrace()
                        Logger.showToast(context, context.getString(R.string.something_went_wront))
                    }
                    dialog.dismiss()
                }
            }
        )
    }
}
