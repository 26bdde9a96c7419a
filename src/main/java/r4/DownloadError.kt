package r4

/** Why a download failed: the server's answer or the exception's message. */
class DownloadError(val message: String?) {
    override fun toString() = "DownloadError($message)"
}
