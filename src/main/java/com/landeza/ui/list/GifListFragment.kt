/*
 * Shows a paged, snapping list of GIFs or stickers, with one topic tab per query and a toolbar
 * entry that opens favourites. onViewCreated binds the views and builds the tab adapter, whose
 * clicks call loadGif with the matching query. It also builds the paging adapter, whose callbacks
 * open the detail screen or add and remove favourites through FavViewModel. It then loads the
 * first query and observes the favourites list so the adapter can mark items. Both loadGif and the
 * adapter's load-state listener set the progress bar.
 */
package com.landeza.ui.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.resources.GifPagingAdapter
import app.resources.GifViewModel
import app.resources.R
import app.resources.TagAdapter
import com.landeza.GifMainActivity
import com.landeza.GifSubContent
import com.landeza.room.FavModel
import com.landeza.room.FavViewModel
import databinding.FragmentGifListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.NavigationGate
import app.utils.Logger
import androidx.recyclerview.widget.LinearSnapHelper

class GifListFragment : Fragment(R.layout.fragment_gif_list) {

    private lateinit var binding: FragmentGifListBinding
    private lateinit var gifContentAdapter: GifPagingAdapter

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance.
     */
    private val gifViewModel by viewModels<GifViewModel>()
    private val favViewModel by viewModels<FavViewModel>()

    /**
     * Each call observes whatever LiveData loadGifs returns, bound to viewLifecycleOwner so the
     * observer stops when the view is destroyed; null emissions are skipped.
     */
    private fun loadGif(subject: String) {
        gifViewModel
            .loadGifs(GifMainActivity.getApiKey(), subject, GifMainActivity.isGif())
            .observe(viewLifecycleOwner) { pagingData ->
                if (pagingData != null) {
                    // Paging data is handed over and the progress bar is hidden inside a
                    // main-dispatcher coroutine, because the view changes must happen on the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        //loading gif finished, hide loading progress
                        binding.progressBar
                            .visibility = View.GONE
                        gifContentAdapter.submitData(pagingData)
                        Logger.log("gifContentAdapter.snapshot().items:${gifContentAdapter.snapshot().items}")
                    }
                }
            }
    }

    /**
     * The fragment must be hosted by GifMainActivity or this cast throws; if getAdsModule returns
     * null, no event is sent.
     */
    private fun trackEvent(event: String) {
        (activity as GifMainActivity).getAdsModule()?.sendEvent(event)
    }

    /**
     * Android calls this only because setHasOptionsMenu(true) is set at the end of onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_gif_list, menu)
    }

    /**
     * The favourites item consumes the click by returning true; the home item finishes the
     * activity and then still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.fav_action) {
            trackEvent("gif_toolbar_fav")
            (activity as GifMainActivity).showInterstitialThen(false) {
                // Navigation to favourites waits until the interstitial step finishes.
                // NavigationGate is also given this fragment's destination id.
                NavigationGate.navigate(this, R.id.gifListFragment) {
                    findNavController().navigate(R.id.favFragment)
                }
            }
            return true
        } else if (item.itemId == android.R.id.home) {
            (activity as GifMainActivity).finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGifListBinding.bind(view)
        (activity as GifMainActivity).setupActionBar()
        (activity as GifMainActivity).supportActionBar?.title =
            if (GifMainActivity.isGif()) "GIFs" else "Stickers"

        val titles = (activity as GifMainActivity).getTitles()
        val queries = (activity as GifMainActivity).getQueries()

        // The callback receives a tab index that selects from queries, so titles and queries must
        // line up by index and queries must not be empty; queries[0] is loaded below.
        val tabAdapter = TagAdapter {
            trackEvent("gif_tab_clicked")
            loadGif(queries[it])
        }
        tabAdapter.setTags(titles.toList())
        binding.tabList.apply {
            adapter = tabAdapter
        }

        gifContentAdapter = GifPagingAdapter(requireContext(), object :
            GifPagingAdapter.GifClickListener {
            override fun onGifClicked(model: GifSubContent) {
                trackEvent("home_gif_item")
                // Navigating by an action that does not start at the current destination throws,
                // so a second tap after leaving this screen is ignored.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.gifListFragment) {
                        val direction =
                            GifListFragmentDirections.actionGifListFragmentToGifDetailFragment(
                                model.title,
                                model.images.original.url
                            )
                        findNavController().navigate(direction)
                    }
                }
            }

            // isFav is the state before the toggle: true deletes by preview URL, false inserts
            // title, preview URL and original URL.
            override fun onFavoriteToggled(isFav: Boolean, model: GifSubContent) {
                if (isFav) {
                    favViewModel.deleteData(model.images.previewGif.url)
                } else {
                    favViewModel.insertData(
                        FavModel(
                            model.title,
                            model.images.previewGif.url,
                            model.images.original.url
                        )
                    )
                }
            }
        })

        // The spinner shows only while the source refresh is Loading, e.g. right after a new tab's
        // data is submitted.
        gifContentAdapter.addLoadStateListener {
            binding.progressBar.visibility =
                if (it.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        }

        binding.gifList.apply {
            setHasFixedSize(true)
            adapter = gifContentAdapter
            // LinearSnapHelper settles the nearest item into place after each fling.
            LinearSnapHelper().attachToRecyclerView(this)
        }

        //load data to gifContentAdapter
        // The first tab's query, not its title, is searched first.
        loadGif(queries[0])

        //observe change of fav
        favViewModel.getFavList().observe(viewLifecycleOwner) {
            // A null favourites list is ignored, so the adapter keeps its last set.
            it?.let { gifContentAdapter.setFavorites(it) }
        }

        binding.nativeLarge.visibility = View.GONE
        setHasOptionsMenu(true)
    }
}
