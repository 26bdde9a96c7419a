package com.prisanex.ui.classic

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import res.LayoutIds
import res.MenuIds
import app.resources4.ViewIds
import app.wallpaper.viewmodel.WallpaperClassicViewModel
import com.prisanex.WallpaperMainActivity
import com.prisanex.room.classic.FavViewModel
import adapters.ImageAdapter
import databinding.WallpaperHomeBinding
import app.utils.NavigationGate
import utils.RecyclerViewHelper
import app.common.ResourceStatus

class WallpaperHomeFragment : Fragment(LayoutIds.wallpaperHome) {

    private lateinit var binding: WallpaperHomeBinding
    private lateinit var imageAdapter: ImageAdapter

    private val wallpaperViewModel by viewModels<WallpaperClassicViewModel>()
    private val favViewModel by viewModels<FavViewModel>()

    /**
     * Refilled in arrival order on every successful load (the load is observed again each time the
     * view comes back); the detail screen receives it with the clicked position.
     */
    private val currentUrls = arrayListOf<String>()

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 3)
        // Items of view type 1 take the whole row of three columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (imageAdapter.getItemViewType(position) == 1) 3 else 1
            }
        }

        binding.recyclerView.apply {
            // Lets the list skip re-measuring itself when items change, which holds only while its
            // size does not depend on the content.
            setHasFixedSize(true)
            adapter = imageAdapter
            this.layoutManager = layoutManager
        }.let { RecyclerViewHelper.setup(it) }

        imageAdapter.setOnItemClick { wpModel, position ->
            findNavController().navigate(
                ViewIds.wallpaperDetail, bundleOf(
                    "imageUrl" to wpModel.imageSource,
                    "position" to position,
                    "curUrlList" to currentUrls
                )
            )
        }

        // isFav is the state before the click, so the click toggles it: a favourite is deleted by
        // its image source, otherwise inserted.
        imageAdapter.setOnFavouriteClick { wpModel, isFav ->
            if (isFav) {
                favViewModel.deleteWallpaper(wpModel.imageSource)
            } else {
                favViewModel.insertWallpaper(wpModel)
            }
        }

        (activity as WallpaperMainActivity).key?.let { key ->
            with(wallpaperViewModel) {
                fillAllWallpapers(key)
                getResult().observe(viewLifecycleOwner) {
                    when (it.status) {
                        ResourceStatus.LOADING -> {}
                        ResourceStatus.SUCCESS -> {
                            it.data?.let { models ->
                                currentUrls.clear()
                                models.forEach { model ->
                                    currentUrls.add(model.imageSource)
                                }
                                imageAdapter.setItems(models)
                                // Favourites are observed only after a successful load, so their
                                // items are added after the fetched wallpapers.
                                observeWallpapers()
                            }
                        }
                        ResourceStatus.ERROR -> {}
                    }
                }
            }
        }
        // Without this, onCreateOptionsMenu is never called and the favourites item never appears.
        setHasOptionsMenu(true)
    }

    private fun observeWallpapers() {
        // Each successful load calls this again (a view that comes back gets the last load and then
        // its own), so the observer of the load before is dropped first.
        favViewModel.wallpapers.removeObservers(viewLifecycleOwner)
        favViewModel.wallpapers.observe(viewLifecycleOwner) { models ->
            if (models != null) {
                imageAdapter.addItems(models)
            }
        }
    }

    private fun openFavouriteFragment(fragment: Fragment) {
        val action = HomeDirections.actionToFavourite(false, false)
        fragment.findNavController().navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.wallpaperMenu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.favouriteItem) {
            NavigationGate.navigate(this@WallpaperHomeFragment, ViewIds.homeDestination) {
                openFavouriteFragment(this@WallpaperHomeFragment)
            }
            // Consumes the click at once; navigation waits for the ad callback.
            return true
        }
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WallpaperHomeBinding.bind(view)
        // The adapter must exist before setupRecyclerView runs, because the span lookup and click
        // handlers read this lateinit field.
        imageAdapter = ImageAdapter(requireActivity())
        (activity as WallpaperMainActivity).setupToolbar()
        setupRecyclerView()
        (activity as WallpaperMainActivity).loadBannerAd()
        // setupRecyclerView() runs once per view: a second call would observe the load twice, so
        // every URL would go into currentUrls twice and the detail's Next would run past the last
        // wallpaper.
    }
}
