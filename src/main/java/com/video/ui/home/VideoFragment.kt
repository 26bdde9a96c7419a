/*
 * Shows a list of videos and marks the favourites, fed by two LiveData sources observed against
 * the view lifecycle. The video source's SUCCESS data is filtered, cached in videos and handed to
 * the adapter; the favourites source only marks rows. Tapping a row logs an event and shows an
 * interstitial, then stores the video through the favourites view model and navigates to the
 * detail screen with its id. The reload menu item re-sends the cached list. The binding and
 * adapter are set in onViewCreated before either observer or click can use them.
 */
package com.video.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.video.VideoMainActivity
import com.video.VideoModel
import com.video.room.FavViewModel
import app.utils.Logger
import utils.RecyclerViewHelper
import app.utils.NavigationGate
import app.common.ResourceStatus
import app.res2.LayoutIds
import app.res2.MiscIds
import app.res2.ViewIds
import vb.HomeBinding
import home.VideoAdapter
import home.VideoViewModel

class VideoFragment : Fragment(LayoutIds.videoHomeLayout) {

    private val videoViewModel: VideoViewModel by viewModels()
    private val roomViewModel: FavViewModel by viewModels()
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var binding: HomeBinding
    /**
     * Last filtered list from the video source, kept so the reload menu item can re-send it
     * without a new load.
     */
    private var videos: List<VideoModel> = emptyList()
    private var favoriteVideos: List<VideoModel> = emptyList()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MiscIds.homeMenu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.reloadItem -> {
                // toList hands the adapter a new list instance holding the same cached entries.
                videoAdapter.setVideos(videos.toList())
                binding.recyclerView.scrollToPosition(0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HomeBinding.bind(view)

        (activity as VideoMainActivity).setupActionBar()

        videoAdapter = VideoAdapter()

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = videoAdapter
            RecyclerViewHelper.setup(this)
        }


        videoAdapter.setOnItemClickListener { video ->
            sendEventToActivity("video_item_clicked")
            (activity as VideoMainActivity).showInterstitial(false) {
                // Navigate only while this screen is still the current destination
                NavigationGate.navigate(this, ViewIds.videoHomeFragment) {
                    // The video is inserted before navigating, and both run only inside the
                    // callbacks of showInterstitial and NavigationGate.navigate.
                    roomViewModel.insertVideo(video)
                    val action = HomeFragmentDirections.actionVideoHomeFragmentToVideoDetailFragment(video.videoId)
                    findNavController().navigate(action)
                }
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is touched only while it belongs to a live view.
        videoViewModel.videos.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // Only entries whose key equals VideoMainActivity.getKeyValue() are kept; a
                    // SUCCESS with null data leaves the list and the progress bar as they were.
                    resource.data?.let { data ->
                        videos = data.filter { it.key == VideoMainActivity.getKeyValue() }

                        binding.vdProgressBar.visibility = View.GONE
                        videoAdapter.setVideos(videos)
                    }
                }

                ResourceStatus.ERROR -> {
                    // An error hides the progress bar but leaves whatever list the adapter already
                    // shows.
                    binding.vdProgressBar.visibility = View.GONE
                    Logger.logError("onViewCreated: error: ${resource.message}")
                }

                ResourceStatus.LOADING -> {
                    binding.vdProgressBar.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }
        roomViewModel.allVideos.observe(viewLifecycleOwner) {
            it?.let {
                favoriteVideos = it
                // setFavorites only marks the favourite rows; the rows come from setVideos.
                videoAdapter.setFavorites(it)
            }
        }

        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)

    }

    /**
     * The safe call skips the event when getAdsManager returns null.
     */
    private fun sendEventToActivity(event: String) {
        (activity as VideoMainActivity).getAdsManager()?.sendEvent(event)
    }


}
