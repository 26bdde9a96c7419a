package com.prisanex.ui.classic

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prisanex.R

/** The wallpaper home screen's navigation actions (what Safe Args would generate). */
object HomeDirections {
    fun actionToFavourite(isPixabay: Boolean, isVideo: Boolean): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.homeFragment_to_favouriteFragment

        // The keys must match the favourite screen's arguments; FavouriteFragmentArgs reads only
        // isPixabay.
        override fun getArguments(): Bundle = bundleOf("isPixabay" to isPixabay, "isVideo" to isVideo)
    }
}
