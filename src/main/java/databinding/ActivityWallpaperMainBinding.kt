package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.prisanex.R

/** View binding of layout/activity_wallpaper_main. */
class ActivityWallpaperMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val layoutBottomBanner: LinearLayout = root.findViewById(R.id.layout_bottom_banner)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityWallpaperMainBinding(inflater.inflate(R.layout.activity_wallpaper_main, null, false))
    }
}
