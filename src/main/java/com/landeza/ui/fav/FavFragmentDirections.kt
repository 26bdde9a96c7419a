/*
 * Builds the action from the favourites list to the GIF detail, carrying title and url in its
 * argument bundle.
 */
package com.landeza.ui.fav

import androidx.navigation.NavDirections
import app.resources.R
import args.GifDetailDirection

class FavFragmentDirections private constructor() {
    companion object {
        fun actionGifFavouritesFragmentToGifDetailFragment(title: String, url: String): NavDirections =
            GifDetailDirection(R.id.action_gifFavouritesFragment_to_gifDetailFragment, title, url)
    }
}
