package com.video.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.video.VideoMainActivity
import databinding.FragmentVideoDetailBinding
import navigation.VideoDetailViewModel
import ra.c_2
import ra.d_2
import ra.f_2
import res.R
import sa.a_2
import u0.g_2
import utils.Logger

class VideoDetailFragment : Fragment(R.layout.fragment_video_detail) {

    private lateinit var binding: FragmentVideoDetailBinding
    private val viewModel: VideoDetailViewModel by g_2(VideoDetailViewModel::class) {
        // The view model is keyed on the fragment's arguments, so creating this fragment without
        // arguments throws on first access.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private var videoId: String? = null
    private var youTubePlayer: f_2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoDetailBinding.bind(view)
        videoId = viewModel.videoId
        // Without a video id the player is never set up and nothing plays.
        videoId?.let { initPlayer(it) }
    }

    private fun initPlayer(videoId: String) {
        lifecycle.a(binding.youtubePlayerView)
        binding.youtubePlayerView.e(object : a_2() {
            override fun e(youTubePlayer: f_2) {
                this@VideoDetailFragment.youTubePlayer = youTubePlayer
                this@VideoDetailFragment.youTubePlayer?.b(videoId, 0f)
            }
            override fun b(youTubePlayer: f_2, error: c_2) {
                super.b(youTubePlayer, error)
                // The fragment may already be detached when the error arrives; then no message is
                // shown.
                activity?.let{
                    Logger.showMessage(it, getString(R.string.player_error))
                }
            }
            override fun j(youTubePlayer: f_2, state: d_2) {
                super.j(youTubePlayer, state)
                if (state == d_2.ENDED) {
                    // This cast throws if the fragment is hosted by any other activity or is
                    // detached. A null ads manager just skips the event.
                    val adsManager = (activity as VideoMainActivity).getAdsManager()
                    adsManager?.sendEvent("video_finished")
                }
            }
        })
    }
}
