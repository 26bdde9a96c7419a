package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/video_item (one row of the video list). */
class VideoItemBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.video_image)
    val videoTitle: TextView = root.findViewById(R.id.video_title)
    val videoImageFav: ImageView = root.findViewById(R.id.video_image_fav)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            VideoItemBinding(inflater.inflate(R.layout.video_item, parent, attachToParent))
    }
}
