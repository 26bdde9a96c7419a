package app.util

import android.content.Context
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * The content server's address. The app's default is the base_url resource; the system property
 * of the same name points a run elsewhere.
 */
object AppConstants {
    private var baseUrl: String? = null

    fun load(context: Context) {
        // A system property named base_url takes precedence over the resource.
        baseUrl = System.getProperty("base_url") ?: context.getString(R.string.base_url)
    }

    /**
     * Throws until load has run, so load must come early in startup.
     */
    @JvmStatic
    fun getBaseUrl(): String = baseUrl ?: error("AppConstants.load was not called")
}
