/*
 * Builds the action from the GIF list to the detail screen, with title and url packed into its
 * argument bundle.
 */
package com.landeza.ui.list

import androidx.navigation.NavDirections
import app.resources.R
import args.GifDetailDirection

class GifListFragmentDirections private constructor() {
    companion object {
        fun actionGifListFragmentToGifDetailFragment(title: String, url: String): NavDirections =
            GifDetailDirection(R.id.action_gifListFragment_to_gifDetailFragment, title, url)
    }
}
