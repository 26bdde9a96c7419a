package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** FavouriteFragment's navigation arguments (what Safe Args would generate). */
class FavouriteFragmentArgs(private val pixabay: Boolean) : NavArgs {
    fun isPixabay(): Boolean = pixabay

    companion object {
        /**
         * A missing isPixabay key reads as false rather than failing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FavouriteFragmentArgs(bundle.getBoolean("isPixabay"))
    }
}
