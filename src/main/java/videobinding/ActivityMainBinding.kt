/*
 * Inflates the video activity's layout itself, then looks up its toolbar and three LinearLayout
 * containers once each.
 */
package videobinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/video_activity_main (the video feature's activity). */
class ActivityMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.video_toolbar)
    val nativeContainer: LinearLayout = root.findViewById(R.id.video_native_container)
    val nativeAd: LinearLayout = root.findViewById(R.id.video_native_ad)
    val bannerContainer: LinearLayout = root.findViewById(R.id.video_banner_container)

    companion object {
        // No parent is given, so the root comes back unattached and without parent layout params;
        // the caller must attach root itself.
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.video_activity_main, null, false))
    }
}
