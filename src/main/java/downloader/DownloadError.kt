package downloader

/** Why a download failed: the HTTP status or the exception's message. */
data class DownloadError(val message: String?)
