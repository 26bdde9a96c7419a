/*
 * Plays one YouTube video whose id arrives as a navigation argument. Once the view exists, it
 * binds the layout, reads the id and attaches a listener to the player view. The video loads only
 * after the player reports it is ready. A player error shows a toast, and playback reaching its
 * end sends an event through the host activity's ads manager.
 */
package com.video.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.video.VideoMainActivity
import databinding.FragmentVideoDetailBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import res.R
import app.utils.Logger

class VideoDetailFragment : Fragment(R.layout.fragment_video_detail) {

    private lateinit var binding: FragmentVideoDetailBinding
    // Creating this fragment without arguments throws on first access.
    private val args: VideoDetailFragmentArgs by navArgs()
    private var videoId: String? = null
    private var youTubePlayer: YouTubePlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoDetailBinding.bind(view)
        videoId = args.videoId
        // A null id leaves the player view without a listener or lifecycle observer, so nothing
        // plays.
        videoId?.let { initPlayer(it) }
    }

    private fun initPlayer(videoId: String) {
        // As a lifecycle observer, the player view follows this fragment's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The player can be used only after onReady, so it is stored here and the video
                // starts at second 0.
                this@VideoDetailFragment.youTubePlayer = youTubePlayer
                this@VideoDetailFragment.youTubePlayer?.loadVideo(videoId, 0f)
            }
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // The activity is null once the fragment is detached, and the toast is then
                // skipped.
                activity?.let{
                    Logger.showToast(it, getString(R.string.player_error))
                }
            }
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                // This requires an attached VideoMainActivity host, because the cast throws
                // otherwise. A null ads manager means no event is sent.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    (activity as VideoMainActivity).getAdsManager()?.sendEvent("video_finished")
                }
            }
        })
    }
}
