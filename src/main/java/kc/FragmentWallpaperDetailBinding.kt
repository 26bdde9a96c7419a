/*
 * Holds the wallpaper detail screen's views, each looked up once by id in the root given to bind
 * and kept in a field; the ids come from gc.R. Every field is declared non-null, so an id absent
 * from that layout makes bind throw at once rather than later.
 */
package kc

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import gc.R

/**
 * View binding of layout/fragment_wallpaper_detail. The six action buttons carry the ids that
 * WallpaperDetailFragment.onClick dispatches on.
 */
class FragmentWallpaperDetailBinding private constructor(val root: View) {
    val imageView: ImageView = root.findViewById(R.id.image_view)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val layoutFunc: View = root.findViewById(R.id.layout_func)
    val layoutNative: LinearLayout = root.findViewById(R.id.layout_native)
    val btnPrevious: View = root.findViewById(R.id.btn_previous)
    val btnNext: View = root.findViewById(R.id.btn_next)
    val btnRetry: View = root.findViewById(R.id.btn_retry)
    val btnSave: View = root.findViewById(R.id.download_button)
    val btnSetWallpaper: View = root.findViewById(R.id.set_wallpaper_button)
    val btnShare: View = root.findViewById(R.id.share_button)
    val btnEdit: View = root.findViewById(R.id.edit_button)
    val btnShareAction: View = root.findViewById(R.id.share_action)
    val btnEditAction: View = root.findViewById(R.id.edit_action)

    companion object {
        // bind only wraps a view the caller has already inflated; it inflates nothing itself.
        fun bind(view: View) = FragmentWallpaperDetailBinding(view)
    }
}
