package com.video.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The player screen's nav arguments (what Safe Args would write for the video graph). */
class VideoDetailFragmentArgs(val videoId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VideoDetailFragmentArgs(bundle.getString("videoId"))
    }
}
