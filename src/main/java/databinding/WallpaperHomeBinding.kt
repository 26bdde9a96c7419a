package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.R

/** View binding of layout/wallpaper_home. */
class WallpaperHomeBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        fun bind(view: View) = WallpaperHomeBinding(view)
    }
}
