package com.video.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The home list's navigation actions (what Safe Args would write for the video graph). */
class HomeFragmentDirections private constructor() {
    private class ActionVideoHomeFragmentToVideoDetailFragment(val videoId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_videoHomeFragment_to_videoDetailFragment

        override fun getArguments(): Bundle = Bundle().apply { putString("videoId", videoId) }
    }

    companion object {
        fun actionVideoHomeFragmentToVideoDetailFragment(videoId: String): NavDirections =
            ActionVideoHomeFragmentToVideoDetailFragment(videoId)
    }
}
