package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.resources.R

/** View binding of layout/activity_gif_main. */
class ActivityGifMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val bannerTopContainer: LinearLayout = root.findViewById(R.id.banner_top_container)
    val bannerTop: LinearLayout = root.findViewById(R.id.banner_top)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityGifMainBinding(inflater.inflate(R.layout.activity_gif_main, null, false))
    }
}
