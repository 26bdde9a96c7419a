package databinding

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_video_detail (the player screen). */
class FragmentVideoDetailBinding private constructor(val root: View) {
    val youtubePlayerView: YouTubePlayerView = root.findViewById(R.id.youtube_player_view)

    companion object {
        fun bind(view: View) = FragmentVideoDetailBinding(view)
    }
}
