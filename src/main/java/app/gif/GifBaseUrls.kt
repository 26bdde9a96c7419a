package app.gif

import android.content.Context
import app.resources.R

/**
 * The GIF and sticker search addresses. The defaults are the gifs_base_url and stickers_base_url
 * resources; system properties of the same names point a run elsewhere.
 */
object GifBaseUrls {
    private var gifs: String? = null
    private var stickers: String? = null

    fun load(context: Context) {
        // A set system property overrides the resource, even when it is empty.
        gifs = System.getProperty("gifs_base_url") ?: context.getString(R.string.gifs_base_url)
        stickers = System.getProperty("stickers_base_url") ?: context.getString(R.string.stickers_base_url)
    }

    /**
     * Reading before load throws IllegalStateException.
     */
    fun gifs(): String = gifs ?: error("GifBaseUrls.load was not called")

    fun stickers(): String = stickers ?: error("GifBaseUrls.load was not called")
}
