package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.R

/** View binding of layout/fragment_gif_detail. */
class FragmentGifDetailBinding private constructor(val root: View) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val ivGif: ImageView = root.findViewById(R.id.iv_gif)
    val btnDownload: Button = root.findViewById(R.id.btn_download)
    val btnShare: Button = root.findViewById(R.id.btn_share)
    val layoutNative: LinearLayout = root.findViewById(R.id.layout_native)

    companion object {
        fun bind(view: View) = FragmentGifDetailBinding(view)
    }
}
