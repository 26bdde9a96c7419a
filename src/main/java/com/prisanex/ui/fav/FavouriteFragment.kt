/*
 * Shows saved wallpapers in a three-column grid, picking the Pixabay or the classic favourites
 * store from the navigation arguments when the view is created. Each branch builds an ImageAdapter
 * and observes that store's wallpapers. On each emission it refills urlList, loads the adapter and
 * toggles the empty-state text. Clicking an item opens the image screen at that position in
 * urlList. The favourite action deletes the item from the store it came from.
 */
package com.prisanex.ui.fav

import adapters.ImageAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import args.FavouriteFragmentArgs
import com.prisanex.R
import com.prisanex.WallpaperMainActivity
import com.prisanex.model.WallpaperModel
import com.prisanex.room.classic.FavViewModel
import com.prisanex.room.pixabay.PixabayFavViewModel
import com.prisanex.room.video.VideoFavViewModel
import databinding.FragmentFavouriteBinding

class FavouriteFragment : Fragment(R.layout.fragment_favourite) {

    private lateinit var binding: FragmentFavouriteBinding

    private val wallpaperViewModel:FavViewModel by viewModels()
    private val pixabayViewModel: PixabayFavViewModel by viewModels()
    private val videoViewModel: VideoFavViewModel by viewModels()

    private val args: FavouriteFragmentArgs by navArgs()
    /**
     * Shared by the observer and click handlers. It is cleared and refilled on every emission, so
     * a clicked position indexes the same order the adapter shows.
     */
    private val urlList = ArrayList<String>()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFavouriteBinding.bind(view)
        (activity as WallpaperMainActivity).setupToolbar()
        // If the fragment has no context, it returns before any adapter or observer is set up.
        val ctx = context ?: return
        args.let {
            if (it.isPixabay()) {
                val fragmentFavAdapter = ImageAdapter(ctx)
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager =
                        GridLayoutManager(context, 3)
                    adapter = fragmentFavAdapter
                }
                pixabayViewModel.wallpapers.observe(viewLifecycleOwner) {
                    it?.let { imageList ->
                        urlList.clear()
                        imageList.forEach { content ->
                            urlList.add(content.largeURL)
                        }
                        // Each Pixabay entry becomes a WallpaperModel with the activity's key, or
                        // an empty string when that is null, and largeURL as its source. This
                        // keeps adapter items and urlList entries identical.
                        val wallpapers = imageList.map { modelImage ->
                            val key = (activity as WallpaperMainActivity).key
                                ?: ""
                            WallpaperModel(key, modelImage.largeURL)
                        }
                        fragmentFavAdapter.addItems(wallpapers)
                        fragmentFavAdapter.setItems(wallpapers)
                        // The empty-state text is shown only for an empty list, for example after
                        // the last favourite is removed.
                        binding.textNoFav.isVisible = imageList.isEmpty()
                    }
                }
                // Only the position and urlList are passed here. The image screen finds the
                // clicked image by index.
                fragmentFavAdapter.setOnItemClick { imgModel, pos ->
                    findNavController().navigate(
                        R.id.FavouriteFragment_to_imageFragment,
                        bundleOf("position" to pos, "curUrlList" to urlList)
                    )
                }
                // Deletion is keyed on imageSource, which for these items is the largeURL set in
                // the mapping above.
                fragmentFavAdapter.setOnFavouriteClick { wallpaperModel, _ ->
                    pixabayViewModel.deleteWallpaper(wallpaperModel.imageSource)
                }

            } else {

                val fragmentFavAdapter = ImageAdapter(ctx)
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager =
                        GridLayoutManager(context, 3)
                    adapter = fragmentFavAdapter
                }
                wallpaperViewModel.wallpapers.observe(viewLifecycleOwner) {
                    it?.let { imageList ->
                        urlList.clear()
                        imageList.forEach { wallpaper ->
                            urlList.add(wallpaper.imageSource)
                        }
                        // Classic entries are already WallpaperModel, so they go to the adapter
                        // unchanged, and urlList is built from their imageSource.
                        fragmentFavAdapter.addItems(imageList)
                        fragmentFavAdapter.setItems(imageList)
                        binding.textNoFav.isVisible = imageList.isEmpty()
                    }
                }

                // Unlike the Pixabay branch, this also passes the clicked item's own imageSource
                // as imageUrl.
                fragmentFavAdapter.setOnItemClick { imgModel, pos ->
                    findNavController().navigate(
                        R.id.FavouriteFragment_to_imageFragment,
                        bundleOf(
                            "imageUrl" to imgModel.imageSource,
                            "position" to pos, "curUrlList" to urlList
                        )
                    )
                }

                // Removes the entry from the classic store by imageSource, the same value listed
                // in urlList.
                fragmentFavAdapter.setOnFavouriteClick { wallpaperModel, _ ->
                    wallpaperViewModel.deleteWallpaper(wallpaperModel.imageSource)
                }
            }
        }

    }
}
