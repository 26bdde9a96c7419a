package args

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections

/** The detail screen's arguments: the GIF's title and the URL it is shown and saved from. */
class GifDetailFragmentArgs(val title: String, val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GifDetailFragmentArgs {
            // The class loader is set before the first read.
            bundle.classLoader = GifDetailFragmentArgs::class.java.classLoader
            // Both keys are required; a missing one throws IllegalArgumentException naming it.
            return GifDetailFragmentArgs(
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is missing"),
                bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is missing"),
            )
        }
    }
}

/** An action to the detail screen with its two arguments. */
class GifDetailDirection(private val actionId: Int, private val title: String, private val url: String) :
    NavDirections {
    override fun getActionId(): Int = actionId

    /**
     * Keys must match fromBundle's: "title" and "url".
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("title", title)
        putString("url", url)
    }
}
